/*
 * Stand-in for the AndroidPicker library's DateWheelLayout (served only from JitPack): a wheel for
 * the year, the month and, unless the mode is YEAR_MONTH, the day, kept within a range.
 */
package com.github.gzuliyujiang.wheelpicker.widget

import android.content.Context
import android.widget.LinearLayout
import android.widget.NumberPicker
import com.github.gzuliyujiang.wheelpicker.annotation.DateMode
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import java.util.Calendar

class DateWheelLayout(context: Context) : LinearLayout(context) {
    val yearWheel = NumberPicker(context)
    val monthWheel = NumberPicker(context).apply { minValue = 1; maxValue = 12 }
    val dayWheel = NumberPicker(context).apply { minValue = 1; maxValue = 31 }

    init {
        addView(yearWheel, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(monthWheel, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(dayWheel, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        monthWheel.setOnValueChangedListener { _, _, _ -> fitDays() }
        yearWheel.setOnValueChangedListener { _, _, _ -> fitDays() }
    }

    fun setDateMode(mode: Int) {
        dayWheel.visibility = if (mode == DateMode.YEAR_MONTH) GONE else VISIBLE
    }

    fun setRange(start: DateEntity, end: DateEntity, default: DateEntity) {
        yearWheel.minValue = start.year
        yearWheel.maxValue = end.year
        yearWheel.value = default.year
        monthWheel.value = default.month
        fitDays()
        dayWheel.value = default.day
    }

    /** The day wheel ends on the chosen month's last day. */
    private fun fitDays() {
        dayWheel.maxValue = Calendar.getInstance().run {
            clear()
            set(yearWheel.value, monthWheel.value - 1, 1)
            getActualMaximum(Calendar.DAY_OF_MONTH)
        }
    }
}
