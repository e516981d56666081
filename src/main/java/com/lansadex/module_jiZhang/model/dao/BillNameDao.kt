/*
 * Room access to the book-name table: suspend insert, and delete or rename matched by name. A Flow
 * lists all books in id order and emits again on each table change.
 */
package com.lansadex.module_jiZhang.model.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.Query
import com.lansadex.module_jiZhang.model.entity.BillNameEntity
import kotlinx.coroutines.flow.Flow

/** The account books. */
@Dao
interface BillNameDao {
    @Insert
    suspend fun addName(entity: BillNameEntity)

    @Query("DELETE FROM BillNameEntity WHERE name = :name")
    suspend fun removeName(name: String)

    /**
     * Renames only this table's rows; the book's bills move only if BillDao.renameBill is also
     * called with the same names.
     */
    @Query("UPDATE BillNameEntity SET name = :newName WHERE name = :oldName")
    suspend fun renameBill(oldName: String, newName: String)

    @Query("SELECT * FROM BillNameEntity ORDER BY id")
    fun getAllName(): Flow<List<BillNameEntity>>
}
