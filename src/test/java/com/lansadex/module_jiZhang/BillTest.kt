/*
 * Covers the bookkeeping module: the calendar with month totals, day marks and a day's bills;
 * adding, editing and deleting a bill; account books; month and category totals; the single
 * database instance; and the saving tips. Bills go straight into the Room database through the DAO
 * before a screen or BillViewModel reads them, and each test starts from empty tables. Screens are
 * started through their own start methods and rebuilt from the intent recorded on the
 * application's shadow.
 */
package com.lansadex.module_jiZhang

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.lib_base.utils.MMKVUtils
import com.lansadex.module_jiZhang.model.data.BillCount
import com.lansadex.module_jiZhang.model.database.BillDatabase
import com.lansadex.module_jiZhang.model.entity.BillEntity
import com.lansadex.module_jiZhang.ui.BillCalendarActivity
import com.lansadex.module_jiZhang.ui.BillEditingActivity
import com.lansadex.module_jiZhang.ui.BillViewModel
import com.lansadex.module_jiZhang.ui.XiaoMiaoZhaoActivity
import com.lansadex.module_jiZhang.ui.XiaoMiaoZhaoInfoActivity
import com.lansadex.module_jiZhang.ui.tongji.BillTypeActivity
import com.lansadex.testing.offMain
import com.lansadex.testing.waitUntil
import com.lansadex.testing.withText
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class BillTest {
    private val app get() = RuntimeEnvironment.getApplication()
    private val db get() = BillDatabase.getInstance()

    @Before
    fun clear() = offMain { db.clearAllTables() }

    /**
     * The pattern yyyy-M-d accepts one- or two-digit months and days, so day(2024, 3, 5) parses
     * 2024-3-5.
     */
    private fun day(year: Int, month: Int, day: Int) = DateTimeUtils.toTimestamp("$year-$month-$day", "yyyy-M-d")

    /**
     * Inserts in argument order, each through the suspending DAO call.
     */
    private fun add(vararg bills: BillEntity) = offMain { runBlocking { bills.forEach { db.billDao().add(it) } } }

    /**
     * The range from 0 to Long.MAX_VALUE covers every bill of the book; first() takes the flow's
     * current list.
     */
    private fun bills(name: String = "我的") = offMain { runBlocking { db.billDao().getMapDate(name, 0, Long.MAX_VALUE).first() } }

    /** Starts what [start] asks for, as Android would. */
    private inline fun <reified A : Activity> started(start: () -> Unit): A {
        start()
        val intent = shadowOf(app).nextStartedActivity
        // Checks that the requested screen was started before building it, so a wrong target fails
        // here rather than at a cast.
        assertEquals(A::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(A::class.java, intent).setup().get()
    }

    /** The texts of each row. */
    private fun RecyclerView.texts() = (0 until childCount).map { i ->
        when (val row = getChildAt(i)) {
            is ViewGroup -> (0 until row.childCount).mapNotNull { (row.getChildAt(it) as? TextView)?.text?.toString() }
            else -> listOf((row as TextView).text.toString())
        }
    }

    @Test
    fun calendarShowsMonthTotalsMarksAndTheChosenDaysBills() {
        val today = Calendar.getInstance()
        val (y, m, d) = Triple(today.get(Calendar.YEAR), today.get(Calendar.MONTH) + 1, today.get(Calendar.DAY_OF_MONTH))
        // Picks another day of the same month: the 1st, or the 2nd when today is the 1st.
        val other = if (d == 1) 2 else 1
        // The third bill belongs to another book and must not show in today's list below.
        add(
            BillEntity("我的", "ZhiChu", "餐饮", 123456789, day(y, m, d) + 3600_000),
            BillEntity("我的", "ShouRu", "工资", 56789, day(y, m, other)),
            BillEntity("别的", "ShouRu", "工资", 5, day(y, m, d))
        )
        val activity = started<BillCalendarActivity> { BillCalendarActivity.start(app, "我的") }
        val binding = activity.binding
        // Large sums are shortened: 56789 is 5.6789万, shown as ¥5.68万, and 123456789 is
        // 1.23456789亿, shown as -¥1.23亿.
        waitUntil("month totals") { binding.tvShouruAmount.text == "¥5.68万" && binding.tvZhichuAmount.text == "-¥1.23亿" }
        // The row shows the full amount, and the other book's bill of 5 from today is absent.
        waitUntil("today's bill") { binding.rv.texts() == listOf(listOf("餐饮", "-¥123456789")) }
        var marks: Set<String>? = null
        activity.model.getMapDate("我的", y, m) { marks = it.keys }
        // Marks are keyed yyyyMMdd, so 2024-3-5 becomes 20240305; only days with this book's bills
        // get one.
        waitUntil("marks") { marks == setOf(String.format("%04d%02d%02d", y, m, d), String.format("%04d%02d%02d", y, m, other)) }

        binding.calendarView.scrollToCalendar(y, m, other)
        waitUntil("the other day's bill") { binding.rv.texts() == listOf(listOf("工资", "¥56789")) }
        // The heading pads month and day to two digits, so March 1st reads 03月01日账单.
        assertEquals(String.format("%02d月%02d日账单", m, other), binding.tvSelectedMonth.text)
        // Stops at 28 so the day exists in every month and differs from both days that have bills.
        val empty = (1..28).first { it != d && it != other }
        binding.calendarView.withText(empty.toString()).performClick()
        waitUntil("an empty day") { binding.rv.texts() == listOf(listOf(activity.getString(R.string.bill_empty))) }
        binding.ivAddBill.performClick()
        val add = shadowOf(activity).nextStartedActivity
        assertEquals(BillEditingActivity::class.java.name, add.component!!.className)
        // The add button passes the selected day's timestamp as the new bill's date.
        assertEquals(day(y, m, empty), add.getLongExtra("date", 0))
    }

    @Test
    fun addingABillRefusesAnEmptyAmount() {
        val activity = started<BillEditingActivity> { BillEditingActivity.start(app, "我的", 2024, 3, 5) }
        // A new bill has no delete button.
        assertEquals(View.GONE, activity.binding.tvDelete.visibility)
        activity.binding.titleBar.withText("保存").performClick()
        assertEquals("请输入金额", ShadowToast.getTextOfLatestToast())
        activity.binding.rbShouRu.performClick()
        activity.binding.rgType.withText("理财").performClick()
        activity.binding.etAmount.setText("88")
        activity.binding.titleBar.withText("保存").performClick()
        assertTrue(activity.isFinishing)
        // The id is zeroed before comparing because the database assigns it.
        waitUntil("saved") { bills().map { it.copy(id = 0) } == listOf(BillEntity("我的", "ShouRu", "理财", 88, day(2024, 3, 5))) }
    }

    @Test
    fun editingAndDeletingABill() {
        add(BillEntity("我的", "ZhiChu", "交通", 12, day(2024, 3, 5)))
        val bill = bills().single()
        val editor = started<BillEditingActivity> { BillEditingActivity.start(app, bill) }
        assertEquals("12", editor.binding.etAmount.text.toString())
        assertTrue(editor.binding.rbZhiChu.isChecked)
        editor.binding.etAmount.setText("99")
        editor.binding.titleBar.withText("保存").performClick()
        // Equality with the copy, id included, shows that the edit updated the same row instead of
        // inserting another.
        waitUntil("updated") { bills() == listOf(bill.copy(amount = 99)) }

        val deleter = started<BillEditingActivity> { BillEditingActivity.start(app, bills().single()) }
        deleter.binding.tvDelete.performClick()
        waitUntil("deleted") { bills().isEmpty() }
    }

    @Test
    fun accountBooksAreSeededRenamedAndRemovedWithTheirBills() {
        val model = BillViewModel()
        var counts: List<BillCount>? = null
        // The callback is set before initBill, so it sees the seeding.
        model.getBillNamesWithCount { counts = it }
        model.initBill()
        waitUntil("default book") { counts == listOf(BillCount("我的", 0)) }
        // The next wait's list shows that a second initBill adds no second default book.
        model.initBill()
        // Bills for 旅行 exist before the book is added, and its count of 2 comes from them.
        add(BillEntity("旅行", "ZhiChu", "交通", 1, day(2024, 1, 1)), BillEntity("旅行", "ZhiChu", "餐饮", 2, day(2024, 1, 2)))
        model.addName("旅行")
        waitUntil("added book") { counts == listOf(BillCount("我的", 0), BillCount("旅行", 2)) }
        // Renaming carries the book's bills over, keeping the count at 2.
        model.renameBill("旅行", "出差")
        waitUntil("renamed with its bills") { counts == listOf(BillCount("我的", 0), BillCount("出差", 2)) }
        model.removeName("出差")
        // Removing a book deletes its bills as well.
        waitUntil("removed with its bills") { counts == listOf(BillCount("我的", 0)) && bills("出差").isEmpty() }
    }

    @Test
    fun monthTotalsCountOnlyTheirBillTypeAndDecemberEndsAtNewYear() {
        // The December income sits an hour after day(2023, 12, 31) and the January one at
        // day(2024, 1, 1). The December total of 100 shows that the month's range ends at the new
        // year, and the expense of 50 is kept out of income.
        add(
            BillEntity("我的", "ShouRu", "工资", 100, day(2023, 12, 31) + 3600_000),
            BillEntity("我的", "ShouRu", "工资", 7, day(2024, 1, 1)),
            BillEntity("我的", "ZhiChu", "餐饮", 50, day(2023, 12, 1))
        )
        val model = BillViewModel()
        val totals = mutableMapOf<String, Long>()
        model.getMonthShouRuAmount("我的", 2023, 12) { totals["in"] = it }
        model.getMonthZhiChuAmount("我的", 2023, 12) { totals["out"] = it }
        waitUntil("December") { totals == mapOf("in" to 100L, "out" to 50L) }
        model.getMonthShouRuAmount("我的", 2024, 1) { totals["in"] = it }
        model.getMonthZhiChuAmount("我的", 2024, 1) { totals["out"] = it }
        // January has no ZhiChu bills and reports 0.
        waitUntil("January") { totals == mapOf("in" to 7L, "out" to 0L) }
    }

    @Test
    fun categoryScreenShowsAMonthsAndAYearsBills() {
        add(
            BillEntity("我的", "ZhiChu", "餐饮", 12, day(2024, 3, 5)),
            BillEntity("旅行", "ZhiChu", "餐饮", 8, day(2024, 3, 20)),
            BillEntity("我的", "ZhiChu", "餐饮", 5, day(2024, 5, 1)),
            BillEntity("我的", "ZhiChu", "购物", 100, day(2024, 3, 6)),
            BillEntity("我的", "ShouRu", "餐饮", 1, day(2024, 3, 7))
        )
        // With false, only ZhiChu bills count. March's 餐饮 rows are 12 from 我的 and 8 from 旅行, so
        // both books are included. May's bill, the 购物 bill and the ShouRu bill of 1 are left out,
        // which gives 12 + 8 = 20.
        val month = started<BillTypeActivity> { BillTypeActivity.start(app, 2024, 3, "餐饮", false) }
        waitUntil("March") { month.binding.rvMonth.childCount == 2 }
        assertEquals("合计：-¥20.0", month.binding.tvAmount.text.toString())
        // The month view hides the by-month list; the year view below hides the month layout.
        assertEquals(View.GONE, month.binding.rv.visibility)

        val year = started<BillTypeActivity> { BillTypeActivity.start(app, 2024, "餐饮", false) }
        // The year view has one row per month with bills, March with 20 and May with 5, March
        // first.
        waitUntil("months") { year.binding.rv.childCount == 2 }
        val march = year.binding.rv.getChildAt(0)
        assertEquals("2024年3月", march.findViewById<TextView>(R.id.item_date).text)
        assertEquals("支出￥20", march.findViewById<TextView>(R.id.item_amount).text)
        assertEquals(View.GONE, year.binding.layoutMonth.visibility)
    }

    @Test
    fun twoFirstCallsAtOnceOpenOneDatabase() {
        db.close()
        // Clears the private static field behind getInstance so the next call builds a new
        // database.
        BillDatabase::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        val opened = arrayOfNulls<BillDatabase>(2)
        val callers = (0..1).map { i -> Thread { opened[i] = BillDatabase.getInstance() } }
        // BillDatabase here is its companion object. The threads start while its monitor is held,
        // and the wait checks that both are blocked before the monitor is released, so both make
        // the first call at once.
        synchronized(BillDatabase) {
            callers.forEach { it.start() }
            waitUntil("both callers at the lock") { callers.all { it.state == Thread.State.BLOCKED } }
        }
        callers.forEach { it.join() }
        // Both threads must receive the same instance.
        assertSame(opened[0], opened[1])
    }

    @Test
    fun savingTipsListTheShippedTipsAndOpenOne() {
        val list = Robolectric.buildActivity(XiaoMiaoZhaoActivity::class.java).setup().get()
        waitUntil("tips") { list.binding.rv.childCount == 3 }
        // The list order is not fixed, so the titles are compared as a set.
        val titles = (0 until 3).map { list.binding.rv.getChildAt(it).findViewById<TextView>(R.id.tv_title).text.toString() }
        assertEquals(setOf("先存后花", "每月记账", "少点外卖"), titles.toSet())
        val readers = list.binding.rv.getChildAt(0).findViewById<TextView>(R.id.tv_desc).text.toString()
        // The reader count is a four-digit number, and the next line checks that it is stored in
        // MMKV under the tip's title.
        assertTrue(readers, readers.matches(Regex("\\d{4}人阅读")))
        assertEquals(readers, MMKVUtils.get(titles[0], ""))

        list.binding.rv.getChildAt(0).performClick()
        val intent = shadowOf(list).nextStartedActivity
        val tip = Robolectric.buildActivity(XiaoMiaoZhaoInfoActivity::class.java, intent).setup().get()
        waitUntil("the tip's image") { tip.binding.iv.drawable != null }
        // The tip's image view is given a height of twice the screen width.
        assertEquals(tip.resources.displayMetrics.widthPixels * 2, tip.binding.iv.layoutParams.height)
    }

    @Test
    fun aTipWithTheWrongKeyShowsTheFailure() {
        // The key given is not the one the image needs, so loading fails and a toast reports it.
        XiaoMiaoZhaoInfoActivity.start(app, "先存后花", "cun_qian_xiao_miao_zhao/先存后花.jpg", "0123456789abcdef")
        Robolectric.buildActivity(XiaoMiaoZhaoInfoActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        waitUntil("failure toast") { ShadowToast.getTextOfLatestToast() == "图片加载失败" }
    }
}
