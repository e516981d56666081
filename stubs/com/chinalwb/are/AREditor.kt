/*
 * Stand-in for com.chinalwb.are.AREditor, the rich-text editor of the AREditor library (served
 * only from JitPack): a toolbar (image, voice, delete) over an edit text whose content is read and
 * written as HTML through Android's own Html, images included as <img src>.
 */
package com.chinalwb.are

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatEditText
import com.chinalwb.are.spans.AreImageSpan

class AREditor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    val are = AppCompatEditText(context).apply { hint = "请输入内容" }
    val toolbar = Toolbar()

    /** The content as HTML. */
    val html: String
        get() = Html.toHtml(are.text, Html.TO_HTML_PARAGRAPH_LINES_CONSECUTIVE)

    init {
        orientation = VERTICAL
        addView(toolbar.view)
        addView(are, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
    }

    fun fromHtml(html: String) {
        are.setText(Html.fromHtml(html, Html.FROM_HTML_MODE_LEGACY, { loadImage(Uri.parse(it)) }, null))
    }

    /** The image at [uri], or a grey placeholder of the same place when it cannot be read. */
    private fun loadImage(uri: Uri): Drawable {
        val drawable = runCatching {
            context.contentResolver.openInputStream(uri)!!.use { Drawable.createFromStream(it, uri.toString()) }
        }.getOrNull() ?: ColorDrawable(Color.LTGRAY)
        val width = drawable.intrinsicWidth.takeIf { it > 0 } ?: 200
        val height = drawable.intrinsicHeight.takeIf { it > 0 } ?: 200
        return drawable.apply { setBounds(0, 0, width, height) }
    }

    inner class Toolbar {
        val view = LinearLayout(context)
        val imageStyle = ImageStyle(button("图片"))
        val voiceButton: View = button("语音")
        val deleteButton: View = button("删除")

        private fun button(text: String) = TextView(context).apply {
            this.text = text
            setPadding(24, 16, 24, 16)
            view.addView(this)
        }

        /** Hands every touch on the voice button to [listener]. */
        fun setSpeechEvent(listener: (MotionEvent) -> Boolean) {
            voiceButton.setOnTouchListener { _, event -> listener(event) }
        }
    }

    inner class ImageStyle(private val button: View) {

        fun setImageClickListener(listener: () -> Unit) {
            button.setOnClickListener { listener() }
        }

        /** Puts the image at [uri] at the cursor (or the end). */
        fun insertImage(uri: Uri, type: AreImageSpan.ImageType) {
            val source = uri.toString()
            val image = SpannableString("\uFFFC").apply {
                setSpan(AreImageSpan(loadImage(uri), source), 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            val cursor = are.selectionStart.takeIf { it >= 0 } ?: are.length()
            are.text!!.insert(cursor, image)
        }
    }
}
