/*
 * Stand-in for com.haibin.calendarview.CalendarView of the CalendarView library (served only from
 * JitPack): one month as a grid of days, the chosen day and the marked (scheme) days highlighted;
 * a tapped day is selected, and moving to another month tells the month listener.
 */
package com.haibin.calendarview

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import java.util.Calendar as JavaCalendar

class CalendarView(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    interface OnCalendarSelectListener {
        fun onCalendarOutOfRange(calendar: Calendar?)
        fun onCalendarSelect(calendar: Calendar?, isClick: Boolean)
    }

    fun interface OnMonthChangeListener {
        fun onMonthChange(year: Int, month: Int)
    }

    private val today = JavaCalendar.getInstance()
    val curYear get() = today.get(JavaCalendar.YEAR)
    val curMonth get() = today.get(JavaCalendar.MONTH) + 1
    val curDay get() = today.get(JavaCalendar.DAY_OF_MONTH)

    private var selected = calendar(curYear, curMonth, curDay)
    private var min = calendar(1900, 1, 1)
    private var max = calendar(2099, 12, 31)
    private var scheme: Map<String, Calendar> = emptyMap()
    private var itemHeight = (48 * resources.displayMetrics.density).toInt()
    private var selectListener: OnCalendarSelectListener? = null
    private var monthListener: OnMonthChangeListener? = null

    init {
        orientation = VERTICAL
        showMonth()
    }

    /** Days are picked one at a time, which is the only mode this calendar has. */
    fun setSelectSingleMode() {}

    fun setCalendarItemHeight(height: Int) {
        itemHeight = height
        showMonth()
    }

    fun setOnCalendarSelectListener(listener: OnCalendarSelectListener) {
        selectListener = listener
    }

    fun setOnMonthChangeListener(listener: OnMonthChangeListener) {
        monthListener = listener
    }

    fun setRange(minYear: Int, minMonth: Int, minDay: Int, maxYear: Int, maxMonth: Int, maxDay: Int) {
        min = calendar(minYear, minMonth, minDay)
        max = calendar(maxYear, maxMonth, maxDay)
    }

    /** Marks the days that [schemes] holds (keyed by the day's string form). */
    fun setSchemeDate(schemes: Map<String, Calendar>) {
        scheme = schemes
        showMonth()
    }

    fun scrollToCurrent() = scrollToCalendar(curYear, curMonth, curDay)

    /** Shows the day's month and selects the day. */
    fun scrollToCalendar(year: Int, month: Int, day: Int) = select(calendar(year, month, day), false)

    private fun select(day: Calendar, isClick: Boolean) {
        if (day.toString() < min.toString() || day.toString() > max.toString()) {
            return selectListener?.onCalendarOutOfRange(day) ?: Unit
        }
        val monthChanged = day.year != selected.year || day.month != selected.month
        selected = day
        showMonth()
        if (monthChanged) monthListener?.onMonthChange(day.year, day.month)
        selectListener?.onCalendarSelect(day, isClick)
    }

    /** The selected day's month: a row of seven days per week, Sunday first. */
    private fun showMonth() {
        removeAllViews()
        val first = JavaCalendar.getInstance().apply { clear(); set(selected.year, selected.month - 1, 1) }
        val offset = first.get(JavaCalendar.DAY_OF_WEEK) - 1
        val days = first.getActualMaximum(JavaCalendar.DAY_OF_MONTH)
        for (week in 0 until (offset + days + 6) / 7) {
            val row = LinearLayout(context)
            for (column in 0..6) {
                val number = week * 7 + column - offset + 1
                val cell = TextView(context).apply { gravity = Gravity.CENTER }
                if (number in 1..days) {
                    val day = calendar(selected.year, selected.month, number)
                    cell.text = number.toString()
                    cell.setOnClickListener { select(day, true) }
                    when {
                        number == selected.day -> cell.setBackgroundColor(Color.parseColor("#3A7AFE")).also { cell.setTextColor(Color.WHITE) }
                        scheme.containsKey(day.toString()) -> cell.setBackgroundColor(Color.parseColor("#FFE08A"))
                    }
                }
                row.addView(cell, LayoutParams(0, itemHeight, 1f))
            }
            addView(row)
        }
    }

    private fun calendar(year: Int, month: Int, day: Int) = Calendar().apply {
        this.year = year
        this.month = month
        this.day = day
    }
}
