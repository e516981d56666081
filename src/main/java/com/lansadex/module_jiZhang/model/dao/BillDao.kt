package com.lansadex.module_jiZhang.model.dao

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import com.lansadex.module_jiZhang.model.entity.BillEntity
import kotlinx.coroutines.flow.Flow

@Dao
interface BillDao {
    @Insert
    suspend fun add(entity: BillEntity)

    @Update
    suspend fun update(entity: BillEntity)

    @Delete
    suspend fun delete(entity: BillEntity)

    /** The book's bills on the day that starts at [timestamp]. */
    @Query("SELECT * FROM BillEntity WHERE name = :name AND date >= :timestamp AND date < :timestamp + 86400000 ORDER BY date")
    fun getData(timestamp: Long, name: String): Flow<List<BillEntity>>

    /** The book's bills from [start] (inclusive) to [end] (exclusive). */
    @Query("SELECT * FROM BillEntity WHERE name = :name AND date >= :start AND date < :end")
    fun getMapDate(name: String, start: Long, end: Long): Flow<List<BillEntity>>

    /** The sum of the book's [billType] amounts from [start] to [end] (exclusive), 0 for none. */
    @Query("SELECT IFNULL(SUM(amount), 0) FROM BillEntity WHERE name = :name AND billType = :billType AND date >= :start AND date < :end")
    fun getMonthAmount(name: String, start: Long, end: Long, billType: String): Flow<Long>

    /** The book's bills from [start] to [end], both inclusive, newest first. */
    @Query("SELECT * FROM BillEntity WHERE name = :name AND date BETWEEN :start AND :end ORDER BY date DESC")
    fun getMonthData(name: String, start: Long, end: Long): Flow<List<BillEntity>>

    @Query("SELECT COUNT(*) FROM BillEntity WHERE name = :name")
    suspend fun getCount(name: String): Int

    @Query("DELETE FROM BillEntity WHERE name = :name")
    suspend fun deleteBill(name: String)

    /** Moves the bills of book [oldName] to book [newName]. */
    @Query("UPDATE BillEntity SET name = :newName WHERE name = :oldName")
    suspend fun renameBill(oldName: String, newName: String)
}
