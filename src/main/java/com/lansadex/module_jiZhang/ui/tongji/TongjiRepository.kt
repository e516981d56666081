package com.lansadex.module_jiZhang.ui.tongji

import com.lansadex.module_jiZhang.model.database.BillDatabase
import com.lansadex.module_jiZhang.model.entity.BillEntity
import java.util.Calendar

/** One category's bills, across every book, for the statistics screens. */
class TongjiRepository {
    private val dao = BillDatabase.getInstance().billTongjiDao()

    /** The [billType] bills of category [type] in [month] (1-12) of [year]. */
    suspend fun getBillsByMonth(billType: String, type: String, year: Int, month: Int): List<BillEntity> {
        val start = Calendar.getInstance().apply {
            clear()
            set(year, month - 1, 1)
        }
        val end = (start.clone() as Calendar).apply { add(Calendar.MONTH, 1) }
        return dao.getBills(billType, type, start.timeInMillis, end.timeInMillis)
    }

    /** Each month of [year] that has such bills, with them. */
    suspend fun getMonthlyDataByYear(billType: String, type: String, year: Int): List<Pair<Int, List<BillEntity>>> =
        (1..12).map { it to getBillsByMonth(billType, type, year, it) }.filter { it.second.isNotEmpty() }
}
