package com.lansadex.module_jiZhang.model.dao

import androidx.room.Dao
import androidx.room.Query
import com.lansadex.module_jiZhang.model.entity.BillEntity

/** Statistics over the bills of every book. */
@Dao
interface BillTongjiDao {
    /** The [billType] bills of category [type] from [start] to [end] (exclusive), by date. */
    @Query("SELECT * FROM BillEntity WHERE billType = :billType AND type = :type AND date >= :start AND date < :end ORDER BY date")
    suspend fun getBills(billType: String, type: String, start: Long, end: Long): List<BillEntity>
}
