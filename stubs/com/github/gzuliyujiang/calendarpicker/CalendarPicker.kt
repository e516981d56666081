/*
 * Stand-in for the AndroidPicker library's CalendarPicker (served only from JitPack): picks one
 * day between today and some months ahead, through Android's own date dialog.
 */
package com.github.gzuliyujiang.calendarpicker

import android.app.Activity
import android.app.DatePickerDialog
import java.util.Calendar
import java.util.Date

class CalendarPicker(private val activity: Activity) {

    fun interface OnSingleDatePickListener {
        fun onSingleDatePicked(date: Date)
    }

    private var selected = System.currentTimeMillis()
    private var futureMonths = 12
    private var listener: OnSingleDatePickListener? = null

    fun setSelectedDate(timeInMillis: Long) {
        selected = timeInMillis
    }

    /** Days from today up to [months] months ahead can be picked. */
    fun setRangeDateOnFuture(months: Int) {
        futureMonths = months
    }

    fun setOnSingleDatePickListener(listener: OnSingleDatePickListener) {
        this.listener = listener
    }

    fun show() {
        val day = Calendar.getInstance().apply { timeInMillis = selected }
        DatePickerDialog(activity, { _, year, month, dayOfMonth ->
            val picked = Calendar.getInstance().apply { set(year, month, dayOfMonth) }
            selected = picked.timeInMillis
            listener?.onSingleDatePicked(picked.time)
        }, day.get(Calendar.YEAR), day.get(Calendar.MONTH), day.get(Calendar.DAY_OF_MONTH)).apply {
            datePicker.minDate = System.currentTimeMillis() - 1000
            datePicker.maxDate = Calendar.getInstance().apply { add(Calendar.MONTH, futureMonths) }.timeInMillis
        }.show()
    }
}
