/*
 * Connects the UI to the bill database. Writes (add, update, delete and name changes) run on
 * background coroutines and return nothing. Reads start a flow collection and pass each emission
 * to a callback on the main thread. Each kind of read keeps its Job in a field and cancels the old
 * one before starting, so only the latest request of that kind keeps delivering. getData and
 * getMonthData share one Job. Date inputs become millisecond bounds before querying, either by
 * parsing year-month strings or by shifting a java.util.Calendar.
 */
package com.lansadex.module_jiZhang.ui

import androidx.lifecycle.viewModelScope
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.module_jiZhang.model.dao.BillDao
import com.lansadex.module_jiZhang.model.dao.BillNameDao
import com.lansadex.module_jiZhang.model.data.BillCount
import com.lansadex.module_jiZhang.model.database.BillDatabase
import com.lansadex.module_jiZhang.model.entity.BillEntity
import com.lansadex.module_jiZhang.model.entity.BillNameEntity
import com.lansadex.module_jiZhang.type.BillMode
import com.haibin.calendarview.Calendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class BillViewModel : BaseViewModel() {
    /**
     * Each Job field holds the running collector for one kind of query, so a repeat call can
     * cancel it before launching a new one.
     */
    private var shouRuJob: Job? = null
    private var zhiChuJob: Job? = null
    private var dataJob: Job? = null
    private var mapDateJob: Job? = null
    private var billNameWithCountJob: Job? = null
    /**
     * Both DAOs are fetched from the shared database instance on first use, not when the view
     * model is built.
     */
    private val dao: BillDao by lazy {
        BillDatabase.getInstance().billDao()
    }
    private val nameDao: BillNameDao by lazy {
        BillDatabase.getInstance().billNameDao()
    }

    fun addData(entity: BillEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            dao.add(entity)
        }

    }

    fun updateData(entity: BillEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            dao.update(entity)
        }
    }

    fun deleteData(entity: BillEntity) {
        viewModelScope.launch(Dispatchers.IO) {
            dao.delete(entity)
        }
    }

    fun getData(
        name: String, year: Int, month: Int, day: Int, callback: (List<BillEntity>) -> Unit
    ) {
        // The string has no zero padding, so month 3 and day 7 give "-3-7", which the "yyyy-M-d"
        // pattern accepts.
        val timestamp =
            DateTimeUtils.toTimestamp("$year-$month-$day", "yyyy-M-d")
        dataJob?.cancel()
        dataJob = viewModelScope.launch(Dispatchers.IO) {
            dao.getData(timestamp, name).collectLatest { dataList ->
                withContext(Dispatchers.Main) { callback(dataList) }
            }
        }
    }

    fun getMapDate(
        name: String,
        year: Int,
        month: Int,
        callback: (Map<String, Calendar>) -> Unit
    ) {
        // Range covers the previous, the given and the next month
        val calendar = java.util.Calendar.getInstance()
        // The month argument is 1-based but Calendar months are 0-based, hence the minus one. The
        // time of day stays at the current time. For month 1, start falls on the 1st of December
        // of the previous year, and end, three months on, falls on the 1st of March.
        calendar.set(year, month - 1, 1)
        calendar.add(java.util.Calendar.MONTH, -1)
        val startTime = calendar.timeInMillis
        calendar.add(java.util.Calendar.MONTH, 3)
        val endTime = calendar.timeInMillis
        mapDateJob?.cancel()
        mapDateJob = viewModelScope.launch(Dispatchers.IO) {
            dao.getMapDate(name, startTime, endTime).collectLatest { dataList ->
                val map: MutableMap<String, Calendar> = HashMap()
                for (entity in dataList) {
                    val dayCalendar = java.util.Calendar.getInstance()
                    // This throws if any returned entity has a null date.
                    dayCalendar.timeInMillis = entity.date!!
                    val calendarValue = Calendar()
                    calendarValue.year = dayCalendar.get(java.util.Calendar.YEAR)
                    // Converted back to a 1-based month for the calendar value.
                    calendarValue.month = dayCalendar.get(java.util.Calendar.MONTH) + 1
                    calendarValue.day = dayCalendar.get(java.util.Calendar.DAY_OF_MONTH)
                    // Keyed by the value's own toString, so several bills on the same day collapse
                    // into one entry.
                    map[calendarValue.toString()] = calendarValue
                }
                withContext(Dispatchers.Main) {
                    callback(map)
                }
            }
        }
    }

    fun addName(name: String) {
        launchIO {
            nameDao.addName(BillNameEntity(name))
        }
    }

    fun removeName(name: String) {
        launchIO {
            nameDao.removeName(name)
            // The name row is removed first, then every bill stored under that name.
            dao.deleteBill(name)
        }
    }

    fun renameBill(old: String, new: String) {
        launchIO {
            // Bills move first: the name change re-counts the books, which must see them moved.
            dao.renameBill(old, new)
            nameDao.renameBill(old, new)
        }
    }

    fun getBillNamesWithCount(callback: (List<BillCount>) -> Unit) {
        billNameWithCountJob?.cancel()
        billNameWithCountJob = launchIO {
            // collectLatest abandons an unfinished counting pass when a newer name list arrives.
            // Counts are fetched one name at a time, in list order.
            nameDao.getAllName().collectLatest { nameList ->
                val countList = nameList.map { nameEntity ->
                    BillCount(nameEntity.name, dao.getCount(nameEntity.name))
                }
                withContext(Dispatchers.Main) {
                    callback(countList)
                }
            }
        }
    }

    fun initBill() {
        launchIO {
            // Only the first emitted list is read, so this checks once instead of watching for
            // changes.
            val billNameList = nameDao.getAllName().first()
            if (billNameList.isEmpty()) nameDao.addName(BillNameEntity("我的"))
        }
    }

    fun getMonthData(
        name: String, timestamp: Long, callback: (List<BillEntity>) -> Unit
    ) {
        val calendar = java.util.Calendar.getInstance()
        calendar.timeInMillis = timestamp
        calendar[java.util.Calendar.HOUR_OF_DAY] = 0
        calendar[java.util.Calendar.MINUTE] = 0
        calendar[java.util.Calendar.SECOND] = 0
        calendar[java.util.Calendar.MILLISECOND] = 0
        // Start is midnight on the 1st of the timestamp's month. The end bound is the timestamp
        // itself, unchanged.
        calendar[java.util.Calendar.DAY_OF_MONTH] = 1
        val startTime = calendar.timeInMillis
        // dataJob is shared with getData, so starting either one cancels the other's collection.
        dataJob?.cancel()
        dataJob = launchIO {
            dao.getMonthData(name, startTime, timestamp).collectLatest { dataList ->
                withContext(Dispatchers.Main) {
                    callback(dataList)
                }
            }
        }

    }

    fun getMonthShouRuAmount(
        name: String, year: Int, month: Int, callback: (Long) -> Unit
    ) {
        val start = "$year-$month"
        // For month 12 the end rolls over to January of year + 1. The range therefore runs from
        // the 1st of the given month to the 1st of the next.
        val end = if (month == 12) "${year + 1}-1"
        else "$year-${month + 1}"

        val startTimestamp = DateTimeUtils.toTimestamp(start, "yyyy-M")
        val endTimestamp = DateTimeUtils.toTimestamp(end, "yyyy-M")

        shouRuJob?.cancel()
        shouRuJob = viewModelScope.launch(Dispatchers.IO) {
            // These bounds match getMonthZhiChuAmount, and only the BillMode type differs. Each
            // method keeps its own Job, so both totals can stream at the same time.
            dao.getMonthAmount(name, startTimestamp, endTimestamp, BillMode.ShouRu.type)
                .collectLatest { amount ->
                    withContext(Dispatchers.Main) { callback(amount) }
                }
        }
    }

    fun getMonthZhiChuAmount(
        name: String, year: Int, month: Int, callback: (Long) -> Unit
    ) {
        val start = "$year-$month"
        val end = if (month == 12) "${year + 1}-1"
        else "$year-${month + 1}"

        val startTimestamp = DateTimeUtils.toTimestamp(start, "yyyy-M")
        val endTimestamp = DateTimeUtils.toTimestamp(end, "yyyy-M")

        zhiChuJob?.cancel()
        zhiChuJob = viewModelScope.launch(Dispatchers.IO) {
            dao.getMonthAmount(name, startTimestamp, endTimestamp, BillMode.ZhiChu.type)
                .collectLatest { amount ->
                    withContext(Dispatchers.Main) { callback(amount) }
                }
        }
    }
}
