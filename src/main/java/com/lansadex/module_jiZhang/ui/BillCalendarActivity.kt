/*
 * Shows one named ledger on a month calendar: day markers and the month's income and expense
 * totals, plus the bills of the selected day in a list. The name passed to start is threaded into
 * every model query. A month change, whether from a swipe or from the year-month picker, goes
 * through updateEventAndAmount, and a day selection goes through updateSelected. Model results
 * come back through callbacks that write straight into the binding, so initAdapter has to run
 * before the first updateSelected, because that callback uses the lateinit adapter.
 */
package com.lansadex.module_jiZhang.ui

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.lansadex.lib_base.adapter.binding.BaseBindingHolder
import com.lansadex.lib_base.adapter.binding.BindingRvAdapter
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.recycler.dp
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.recycler.screenWidth
import com.lansadex.lib_base.utils.LoggerUtils
import com.lansadex.module_jiZhang.R
import com.lansadex.module_jiZhang.databinding.ActivityBillCalendarBinding
import com.lansadex.module_jiZhang.databinding.ItemJiZhangBillBinding
import com.lansadex.module_jiZhang.model.entity.BillEntity
import com.lansadex.module_jiZhang.type.BillMode
import com.lansadex.module_jiZhang.type.ShouRuType
import com.lansadex.module_jiZhang.type.ZhiChuType
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.annotation.DateMode
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.haibin.calendarview.Calendar
import com.haibin.calendarview.CalendarView
import java.util.Locale

class BillCalendarActivity : BaseActivity<BillViewModel, ActivityBillCalendarBinding>(
    ActivityBillCalendarBinding::inflate,
    BillViewModel::class.java
) {
    companion object {
        /**
         * The "name" extra is required, because initView force-unwraps it and a launch without it
         * throws.
         */
        fun start(context: Context, name: String) {
            context.goActivity(BillCalendarActivity::class.java) {
                putExtra("name", name)
            }
        }
    }

    private lateinit var adapter: BindingRvAdapter<BillEntity, ItemJiZhangBillBinding>
    override fun initView() {
        setTopView(binding.titleBar)
        val name = intent.getStringExtra("name")!!
        initInformationFlowAd(binding.ad)
        initAdapter()

        // Single-select mode keeps exactly one chosen day, which matches the one-day list below.
        binding.calendarView.setSelectSingleMode()
        updateSelected(
            name,
            binding.calendarView.curYear,
            binding.calendarView.curMonth,
            binding.calendarView.curDay
        )

        // This sets the row height to one seventh of the screen width minus 48.dp. For example, if
        // the screen is 1080 and 48.dp is 144, the height is 936 / 7, about 133.
        binding.calendarView.setCalendarItemHeight((screenWidth(this) - 48.dp) / 7)

        binding.calendarView.setOnCalendarSelectListener(object :
            CalendarView.OnCalendarSelectListener {
            override fun onCalendarOutOfRange(calendar: Calendar?) {}

            // isClick is ignored, so selections the library raises on its own also reload the
            // list. The add button is rebound to open the editor prefilled with this date,
            // replacing the undated listener set later in initView.
            override fun onCalendarSelect(calendar: Calendar?, isClick: Boolean) {
                calendar?.let { cd ->
                    updateSelected(name, cd.year, cd.month, cd.day)
                    binding.ivAddBill.setOnClickListener {
                        BillEditingActivity.start(
                            this@BillCalendarActivity,
                            name,
                            cd.year,
                            cd.month,
                            cd.day
                        )
                    }
                }
            }
        })

        // The calendar and the picker share this range, from 1970-01-01 to 31 years ahead, so the
        // picker cannot scroll the calendar outside it.
        val startDate = DateEntity.target(1970, 1, 1)
        val endDate = DateEntity.yearOnFuture(31)
        val today = DateEntity.today()

        val picker = DatePicker(this)
        picker.setTitle("选择时间")
        val view = picker.wheelLayout
        view.setDateMode(DateMode.YEAR_MONTH)
        view.setRange(startDate, endDate, today)

        binding.calendarView.setRange(
            startDate.year,
            startDate.month,
            startDate.day,
            endDate.year,
            endDate.month,
            endDate.day
        )
        binding.calendarView.setOnMonthChangeListener { year, month ->
            updateEventAndAmount(name, year, month)
        }
        // The month-change listener does not cover the opening month, so that month is loaded once
        // here.
        updateEventAndAmount(name, binding.calendarView.curYear, binding.calendarView.curMonth)

        binding.ivAddBill.setOnClickListener { BillEditingActivity.start(this, name) }
        // Tapping the total jumps the calendar back to today.
        binding.tvTotal.setOnClickListener { binding.calendarView.scrollToCurrent() }
        picker.setOnDatePickedListener { year, month, day ->
            binding.tvYearMonth.text = "${year}年${month}月"
            binding.calendarView.scrollToCalendar(year, month, day)
        }
        binding.tvYearMonth.setOnClickListener { picker.show() }
    }

    /**
     * Three separate queries run here. Each callback writes its own view, so the order in which
     * they finish does not matter.
     */
    private fun updateEventAndAmount(name: String, year: Int, month: Int) {
        binding.tvYearMonth.text = "${year}年${month}月"
        model.getMapDate(name, year, month) {
            LoggerUtils.d(it)
            binding.calendarView.setSchemeDate(it)
        }
        model.getMonthShouRuAmount(name, year, month) {
            binding.tvShouruAmount.text = "¥${formatNumber(it)}"
        }
        model.getMonthZhiChuAmount(name, year, month) {
            // The expense total gets a leading minus, while income has none.
            binding.tvZhichuAmount.text = "-¥${formatNumber(it)}"
        }
    }

    private fun updateSelected(name: String, year: Int, month: Int, day: Int) {
        model.getData(name, year, month, day) {
            var shouRu = 0L
            var zhiChu = 0L
            it.forEach { item ->
                if (item.billType == "ShouRu") {
                    shouRu += item.amount
                } else {
                    zhiChu += item.amount
                }
            }
            // Month and day are zero-padded, so month 3, day 7 gives "03月07日账单".
            binding.tvSelectedMonth.text =
                String.format(Locale.getDefault(), "%02d月%02d日账单", month, day)
            // An empty result shows the empty view set in initAdapter.
            adapter.setNewData(it)
        }
    }

    @SuppressLint("SetTextI18n")
    private fun initAdapter() {
        adapter =
            object : BindingRvAdapter<BillEntity, ItemJiZhangBillBinding>() {
                override fun getItemBinding(parent: ViewGroup): ViewBinding {
                    return ItemJiZhangBillBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent,
                        false
                    )
                }

                override fun onBind(
                    holder: BaseBindingHolder<ItemJiZhangBillBinding>,
                    item: BillEntity
                ) {
                    holder.binding.tvTitle.text = item.type
                    // The icon is looked up by item.type in the table for that mode. Row amounts
                    // are shown raw, not through formatNumber.
                    when (BillMode.fromType(item.billType)) {
                        BillMode.ZhiChu -> {
                            holder.binding.tvAmount.text = "-¥${item.amount}"
                            holder.binding.iv.setImageResource(ZhiChuType.getImg(item.type))
                        }

                        BillMode.ShouRu -> {
                            holder.binding.tvAmount.text = "¥${item.amount}"
                            holder.binding.iv.setImageResource(ShouRuType.getImg(item.type))
                        }
                    }
                }
            }
        adapter.setEmptyView(R.layout.item_ji_zhang_bill_empty)
        // Tapping a row opens the editor for that bill.
        adapter.setOnClickListener { BillEditingActivity.start(this, it) }
        binding.rv.adapter = adapter
    }

    /**
     * Amounts of 100000000 or more are shown in 亿 and amounts of 10000 or more in 万, both with two
     * decimals. Anything smaller, including negatives, is shown as plain digits. For example,
     * 123456 gives 12.3456, which prints as "12.35万". The decimal separator follows the default
     * locale.
     */
    private fun formatNumber(amount: Long): String {
        return if (amount >= 100000000f) {
            String.format(Locale.getDefault(), "%.2f亿", amount.toDouble() / 100000000f)
        } else if (amount >= 10000f) {
            String.format(Locale.getDefault(), "%.2f万", amount.toDouble() / 10000f)
        } else {
            amount.toString()
        }
    }
}
