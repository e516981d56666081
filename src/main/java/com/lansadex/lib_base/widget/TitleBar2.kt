/*
 * Lays out three TextViews built in code: back, a weighted title and a right action. The layout's
 * attributes fill the title and right text once, at construction, and setRightClick later shows
 * and wires the right action.
 */
package com.lansadex.lib_base.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.lansadex.lib_base.R
import com.lansadex.lib_base.recycler.dp
import com.lansadex.lib_base.recycler.hide
import com.lansadex.lib_base.recycler.show

/**
 * A screen's title bar: back (closes the screen), the title, and an optional right action
 * (app:tb_right_text) that setRightClick answers.
 */
class TitleBar2(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val back = label("〈")
    private val title = label("").apply { gravity = Gravity.CENTER }
    private val right = label("")

    init {
        gravity = Gravity.CENTER_VERTICAL
        minimumHeight = 48.dp
        addView(back)
        // Zero width with weight 1 gives the title all the space the two side labels leave, so its
        // centred text sits between them.
        addView(title, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        addView(right)
        back.setOnClickListener { (context as? Activity)?.finish() }
        // Both strings are read before recycle(), since the TypedArray must not be used after it.
        context.obtainStyledAttributes(attrs, R.styleable.TitleBar2).run {
            title.text = getString(R.styleable.TitleBar2_tb_title)
            right.text = getString(R.styleable.TitleBar2_tb_right_text)
            recycle()
        }
        // An unset tb_right_text reads as null, which the TextView shows as empty, so the action
        // stays hidden until setRightClick.
        if (right.text.isEmpty()) right.hide()
    }

    private fun label(text: String) = TextView(context).apply {
        this.text = text
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
        setPadding(16.dp, 12.dp, 16.dp, 12.dp)
    }

    fun setTitle(text: String?) {
        title.text = text
    }

    fun setRightClick(listener: () -> Unit) {
        right.show()
        right.setOnClickListener { listener() }
    }
}
