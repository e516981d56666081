/*
 * Stand-in for the AndroidPicker library's DatePicker (served only from JitPack): a dialog over a
 * DateWheelLayout; confirming hands the chosen year, month and day to the listener.
 */
package com.github.gzuliyujiang.wheelpicker

import android.app.Activity
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.github.gzuliyujiang.wheelpicker.contract.OnDatePickedListener
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout

class DatePicker(private val activity: Activity) {
    val wheelLayout = DateWheelLayout(activity)
    private var title: CharSequence = ""
    private var listener: OnDatePickedListener? = null

    fun setTitle(title: CharSequence) {
        this.title = title
    }

    fun setOnDatePickedListener(listener: OnDatePickedListener) {
        this.listener = listener
    }

    fun show() {
        (wheelLayout.parent as? ViewGroup)?.removeView(wheelLayout)
        AlertDialog.Builder(activity)
            .setTitle(title)
            .setView(wheelLayout)
            .setNegativeButton("取消", null)
            .setPositiveButton("确定") { _, _ ->
                wheelLayout.run { listener?.onDatePicked(yearWheel.value, monthWheel.value, dayWheel.value) }
            }
            .show()
    }
}
