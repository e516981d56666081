/*
 * Shows centered or bottom-aligned modal dialogs through the DialogX CustomDialog library: tip,
 * rename, date, time, menu and delete-confirm dialogs. The public tip and rename styles hand the
 * inflated views to a private builder, which binds the layout, runs the style lambda to set sizes,
 * backgrounds and text, and then attaches the button listeners that report the result and dismiss.
 * The picker functions parse their input string into calendar fields and pass them, with the
 * formatter, to separate binder classes. Every dialog gets the same mask colour and is not
 * cancelable, so it closes only through its own buttons or binder.
 */
package com.example.lib_dialog_common

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import androidx.core.graphics.toColorInt
import com.blankj.utilcode.util.ToastUtils
import com.example.lib_dialog_common.databinding.DialogDc0918RenameBinding
import com.example.lib_dialog_common.databinding.DialogDc0918TipBinding
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

object DialogCommonUtils {

    // 通用样式0
    fun showTipDialogStyle0(
        title: String,
        content: String,
        lText: String,
        rText: String,
        callback: (Boolean) -> Unit,
    ) = showTipDialog(callback) { bg, mTitle, desc, eventBg, leftEvent, rightEvent ->
        bg.setMargins(lMargin = 35.dp, rMargin = 35.dp)
        bg.setPadding(30.dp, 20.dp, 30.dp, 25.dp)
        desc.setMargins(tMargin = 20.dp, bMargin = 30.dp)
        eventBg.layoutParams.height = 43.dp
        // Only the right margin changes, which leaves the gap between the two buttons.
        leftEvent.setMargins(rMargin = 15.dp)
        bg.background = GradientDrawable().apply {
            cornerRadius = 10f.dp
            setColor(Color.WHITE)
        }
        leftEvent.background = GradientDrawable().apply {
            cornerRadius = 8f.dp
            setColor("#F2F2F2".toColorInt())
        }
        rightEvent.background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = 8f.dp
            colors = intArrayOf(
                "#FFE770".toColorInt(),
                "#FBFFBE".toColorInt(),
            )
            orientation = GradientDrawable.Orientation.LEFT_RIGHT
        }
        mTitle.text = title
        mTitle.textSize = 18f
        mTitle.setTextColor("#333333".toColorInt())
        desc.text = content
        desc.textSize = 14f
        desc.setTextColor("#666666".toColorInt())
        leftEvent.text = lText
        rightEvent.text = rText
        leftEvent.textSize = 15f
        rightEvent.textSize = 15f
    }

    // 通用样式1
    fun showTipDialogStyle1(
        title: String,
        content: String,
        rText: String,
    ) = showTipDialog({}) { bg, mTitle, desc, eventBg, leftEvent, rightEvent ->
        bg.setMargins(lMargin = 35.dp, rMargin = 35.dp)
        bg.setPadding(30.dp, 20.dp, 30.dp, 25.dp)
        desc.setMargins(tMargin = 20.dp, bMargin = 30.dp)
        eventBg.layoutParams.height = 43.dp
        // With the cancel button gone, the confirm button is the only way to close this
        // non-cancelable dialog.
        leftEvent.visibility = View.GONE
        bg.background = GradientDrawable().apply {
            cornerRadius = 10f.dp
            setColor(Color.WHITE)
        }
        leftEvent.background = GradientDrawable().apply {
            cornerRadius = 8f.dp
            setColor("#F2F2F2".toColorInt())
        }
        rightEvent.background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = 8f.dp
            colors = intArrayOf(
                "#FFE770".toColorInt(),
                "#FBFFBE".toColorInt(),
            )
            orientation = GradientDrawable.Orientation.LEFT_RIGHT
        }
        mTitle.text = title
        mTitle.textSize = 18f
        mTitle.setTextColor("#333333".toColorInt())
        desc.text = content
        desc.textSize = 14f
        desc.setTextColor("#666666".toColorInt())
        rightEvent.text = rText
        rightEvent.textSize = 15f
    }

    // 通用重命名框
    fun showRenameDialogStyle0(
        oldValue: String,
        callback: (String) -> Unit,
    ) = showRenameDialog(oldValue, callback) { bg, title, desc, eventBg, leftEvent, rightEvent ->
        bg.setMargins(lMargin = 35.dp, rMargin = 35.dp)
        bg.setPadding(30.dp, 20.dp, 30.dp, 25.dp)
        desc.setMargins(tMargin = 20.dp, bMargin = 20.dp)
        desc.layoutParams.height = 43.dp
        // The rename style puts the gap on the left of the confirm button, while the tip style
        // puts it on the right of the cancel button.
        rightEvent.setMargins(lMargin = 15.dp)
        eventBg.layoutParams.height = 43.dp
        bg.background = GradientDrawable().apply {
            cornerRadius = 10f.dp
            setColor(Color.WHITE)
        }
        desc.background = GradientDrawable().apply {
            cornerRadius = 8f.dp
            setColor("#F2F2F2".toColorInt())
        }
        leftEvent.background = GradientDrawable().apply {
            cornerRadius = 8f.dp
            setColor("#F2F2F2".toColorInt())
        }
        rightEvent.background = GradientDrawable().apply {
            shape = GradientDrawable.RECTANGLE
            cornerRadius = 8f.dp
            colors = intArrayOf(
                "#FFE770".toColorInt(),
                "#FBFFBE".toColorInt(),
            )
            orientation = GradientDrawable.Orientation.LEFT_RIGHT
        }
        title.text = "重命名"
        title.textSize = 18f
        title.setTextColor("#333333".toColorInt())
        desc.hint = "请输入文字…"
        desc.textSize = 14f
        desc.setTextColor("#333333".toColorInt())
        desc.setHintTextColor("#666666".toColorInt())
        leftEvent.text = "取消"
        rightEvent.text = "确定"
        leftEvent.textSize = 15f
        rightEvent.textSize = 15f
    }

    /**
     * The style lambda runs inside onBind before the listeners are set, so it can only change
     * appearance; a click listener it sets on either button would be replaced. Both buttons
     * dismiss the dialog after the callback: cancel reports false and confirm reports true.
     */
    private fun showTipDialog(
        callback: (Boolean) -> Unit,
        setting: (LinearLayout, TextView, TextView, LinearLayout, TextView, TextView) -> Unit,
    ) {
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_dc_0918_tip) {
            override fun onBind(dialog: CustomDialog, view: View) {
                val bind = DialogDc0918TipBinding.bind(view)
                setting.invoke(
                    bind.root,
                    bind.tvTitle,
                    bind.tvDesc,
                    bind.lEventBg,
                    bind.tvCancel,
                    bind.tvOk)
                bind.tvCancel.setOnClickListener {
                    callback.invoke(false)
                    dialog.dismiss()
                }
                bind.tvOk.setOnClickListener {
                    callback.invoke(true)
                    dialog.dismiss()
                }
            }
        })
            .setMaskColor("#77000000".toColorInt())
            .setCancelable(false)
            .setAlign(CustomDialog.ALIGN.CENTER)
    }

    private fun showRenameDialog(
        oldValue: String,
        callback: (String) -> Unit,
        setting: (LinearLayout, TextView, AppCompatEditText, LinearLayout, TextView, TextView) -> Unit,
    ) {
        CustomDialog.show(object : OnBindView<CustomDialog>(R.layout.dialog_dc_0918_rename) {
            override fun onBind(dialog: CustomDialog, view: View) {
                val bind = DialogDc0918RenameBinding.bind(view)
                setting.invoke(
                    bind.root,
                    bind.tvTitle,
                    bind.etv,
                    bind.lEventBg,
                    bind.tvCancel,
                    bind.tvOk)
                // The old value is filled in after the style lambda runs, so the hint shows only
                // once the field is cleared.
                bind.etv.setText(oldValue)
                // Cancel dismisses without invoking the callback, so the caller hears only about a
                // real change.
                bind.tvCancel.setOnClickListener {
                    dialog.dismiss()
                }
                bind.tvOk.setOnClickListener {
                    val etvVal = bind.etv.text.toString()
                    // An empty name shows a toast and keeps the dialog open. A name equal to the
                    // old value closes the dialog silently. Only a different, non-empty name
                    // reaches the callback.
                    if (etvVal.isEmpty()) {
                        ToastUtils.showShort("请输入新的名称")
                    } else if (etvVal == oldValue) {
                        dialog.dismiss()
                    } else {
                        callback.invoke(etvVal)
                        dialog.dismiss()
                    }
                }
            }
        })
            .setMaskColor("#77000000".toColorInt())
            .setCancelable(false)
            .setAlign(CustomDialog.ALIGN.CENTER)
    }

    /**
     * The date string must match the format or parse throws ParseException to the caller. The same
     * formatter is handed to the binder so it can produce its result in that format.
     */
    @Throws(ParseException::class)
    fun showDatePicker(format: String = "yyyy-MM-dd", date: String, callBack: (String) -> Unit) {
        val calendar = Calendar.getInstance()
        val sdf = SimpleDateFormat(format, Locale.getDefault())
        // If parse yields null, the calendar falls back to the epoch instead of the current time.
        calendar.timeInMillis = sdf.parse(date)?.time ?: 0L
        val nYear = calendar.get(Calendar.YEAR)
        // Calendar.MONTH counts from zero, so March is read as 2 and becomes 3 here.
        val nOldMonth = calendar.get(Calendar.MONTH) + 1
        val nDay = calendar.get(Calendar.DAY_OF_MONTH)
        CustomDialog.show(DatePickerBinder(nYear, nOldMonth, nDay, callBack, sdf, R.layout.dialog_dc_0911_date_picker))
            .setMaskColor("#77000000".toColorInt())
            .setCancelable(false)
            .setAlign(CustomDialog.ALIGN.CENTER)
    }

    @Throws(ParseException::class)
    fun showTimePicker(format: String = "HH:mm", date: String, callBack: (String) -> Unit) {
        val calendar = Calendar.getInstance()
        val sdf = SimpleDateFormat(format, Locale.getDefault())
        // A time-only pattern leaves the date part at the epoch. Parsing and reading both use the
        // default time zone, so an input of 08:30 reads back as hour 8 and minute 30.
        calendar.timeInMillis = sdf.parse(date)?.time ?: 0L
        val nOldHour = calendar.get(Calendar.HOUR_OF_DAY)
        val nOldMinute = calendar.get(Calendar.MINUTE)
        CustomDialog.show(TimePickerBinder(nOldHour, nOldMinute, callBack, sdf, R.layout.dialog_dc_0911_time_picker))
            .setMaskColor("#77000000".toColorInt())
            .setCancelable(false)
            .setAlign(CustomDialog.ALIGN.CENTER)
    }

    /**
     * This is the only dialog aligned to the bottom of the screen; the rest are centered.
     */
    fun showMenuPicker(callback: (String) -> Unit) {
        CustomDialog.show(
            MenuPickerBinder(callback, R.layout.dialog_dc_0911_menu)
        )
            .setMaskColor("#77000000".toColorInt())
            .setCancelable(false)
            .setAlign(CustomDialog.ALIGN.BOTTOM)
    }


    fun showDeleteTipPicker(
        callback: () -> Unit,
    ) {
        CustomDialog.show(
            DeleteTipPickerBinder(callback, R.layout.dialog_dc_0911_delete_tip)
        ).setMaskColor("#77000000".toColorInt()).setCancelable(false).setAlign(CustomDialog.ALIGN.CENTER)
    }

    /**
     * Converts dp to pixels with the system display metrics, not an activity's resources, and
     * keeps the fraction; a float such as 10f resolves here.
     */
    val Number.dp: Float
        get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), Resources.getSystem().displayMetrics)

    /**
     * Int receivers resolve to this more specific overload, which truncates toward zero; at
     * density 2.75, 35 dp is 96.25 px and becomes 96.
     */
    val Int.dp: Int
        get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this.toFloat(), Resources.getSystem().displayMetrics)
            .toInt()

    // 设置View的margin
    private fun View.setMargins(lMargin: Int? = null, tMargin: Int? = null, rMargin: Int? = null, bMargin: Int? = null) {
        // Views whose params are not MarginLayoutParams are left unchanged without error.
        if (layoutParams is ViewGroup.MarginLayoutParams) {
            // Returns zero when the params are missing or of another type.
            fun MarginLayoutParams?.getPara(func: MarginLayoutParams.() -> Int? = { null }): Int {
                return this?.run { func() } ?: 0
            }
            // 传入值不为空则使用传入值，为空则沿用当前的margin
            val map = mutableMapOf<String, Int?>(
                "left" to lMargin,
                "top" to tMargin,
                "right" to rMargin,
                "bottom" to bMargin
            )
            // Assigning to keys that already exist only replaces values, so the map is not
            // structurally changed during iteration. For example, rMargin = 15.dp keeps the
            // current left, top and bottom margins.
            map.forEach {
                val value = it.value ?: when (it.key) {
                    "left" -> (layoutParams as? MarginLayoutParams).getPara { leftMargin }
                    "top" -> (layoutParams as? MarginLayoutParams).getPara { topMargin }
                    "right" -> (layoutParams as? MarginLayoutParams).getPara { rightMargin }
                    "bottom" -> (layoutParams as? MarginLayoutParams).getPara { bottomMargin }
                    else -> 0
                }
                map[it.key] = value
            }
            // The params are assigned back so the view requests a new layout and picks up the new
            // margins.
            layoutParams = (layoutParams as MarginLayoutParams).apply {
                setMargins(map["left"]!!, map["top"]!!, map["right"]!!, map["bottom"]!!)
            }
        }
    }
}
