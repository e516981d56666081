package com.lansadex.lib_dialog.dialog

import android.content.Context
import androidx.appcompat.app.AlertDialog

/** Builds the app's dialogs over the context's theme. */
class DialogBuilder(private val context: Context) {

    fun createTipDialogBuilder() = TipDialogBuilder()

    /** A tip: title, message, cancel and OK; only OK runs its listener. */
    inner class TipDialogBuilder {
        private var title = ""
        private var message = ""
        private var okListener: () -> Unit = {}

        fun setTitleText(title: String) = apply { this.title = title }

        fun setMessageText(message: String) = apply { this.message = message }

        fun setOkButtonClickListener(listener: () -> Unit) = apply { okListener = listener }

        fun show(): AlertDialog = AlertDialog.Builder(context)
            .setTitle(title)
            .setMessage(message)
            .setNegativeButton("取消", null)
            .setPositiveButton("确定") { _, _ -> okListener() }
            .show()
    }
}
