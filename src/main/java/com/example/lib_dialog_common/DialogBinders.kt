package com.example.lib_dialog_common

import android.view.View
import android.widget.DatePicker
import android.widget.TextView
import android.widget.TimePicker
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import java.text.SimpleDateFormat
import java.util.Calendar

/** Cancel closes the dialog; confirm runs [confirm], then closes it. */
private fun View.bindButtons(dialog: CustomDialog, confirm: () -> Unit) {
    findViewById<View>(R.id.tv_cancel).setOnClickListener { dialog.dismiss() }
    findViewById<View>(R.id.tv_ok).setOnClickListener {
        confirm()
        dialog.dismiss()
    }
}

/** Picks a day, from [year]-[month]-[day] (month from 1); confirm hands it to [callBack] as [sdf] formats it. */
class DatePickerBinder(
    private val year: Int,
    private val month: Int,
    private val day: Int,
    private val callBack: (String) -> Unit,
    private val sdf: SimpleDateFormat,
    layoutRes: Int
) : OnBindView<CustomDialog>(layoutRes) {
    override fun onBind(dialog: CustomDialog, view: View) {
        val picker = view.findViewById<DatePicker>(R.id.date_picker)
        picker.updateDate(year, month - 1, day)
        view.bindButtons(dialog) {
            val picked = Calendar.getInstance().apply {
                clear()
                set(picker.year, picker.month, picker.dayOfMonth)
            }
            callBack(sdf.format(picked.time))
        }
    }
}

/** Picks a time of day, from [hour]:[minute]; confirm hands it to [callBack] as [sdf] formats it. */
class TimePickerBinder(
    private val hour: Int,
    private val minute: Int,
    private val callBack: (String) -> Unit,
    private val sdf: SimpleDateFormat,
    layoutRes: Int
) : OnBindView<CustomDialog>(layoutRes) {
    override fun onBind(dialog: CustomDialog, view: View) {
        val picker = view.findViewById<TimePicker>(R.id.time_picker)
        picker.setIs24HourView(true)
        picker.hour = hour
        picker.minute = minute
        view.bindButtons(dialog) {
            val picked = Calendar.getInstance().apply {
                clear()
                set(Calendar.HOUR_OF_DAY, picker.hour)
                set(Calendar.MINUTE, picker.minute)
            }
            callBack(sdf.format(picked.time))
        }
    }
}

/** A bottom menu (rename, delete); a chosen item's text goes to [callback], cancel just closes. */
class MenuPickerBinder(private val callback: (String) -> Unit, layoutRes: Int) : OnBindView<CustomDialog>(layoutRes) {
    override fun onBind(dialog: CustomDialog, view: View) {
        listOf(R.id.tv_rename, R.id.tv_delete).forEach { id ->
            view.findViewById<TextView>(id).setOnClickListener {
                callback((it as TextView).text.toString())
                dialog.dismiss()
            }
        }
        view.findViewById<View>(R.id.tv_cancel).setOnClickListener { dialog.dismiss() }
    }
}

/** Asks before deleting; confirm runs [callback]. */
class DeleteTipPickerBinder(private val callback: () -> Unit, layoutRes: Int) : OnBindView<CustomDialog>(layoutRes) {
    override fun onBind(dialog: CustomDialog, view: View) = view.bindButtons(dialog, callback)
}
