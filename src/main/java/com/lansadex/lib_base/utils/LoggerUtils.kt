/*
 * Debug logging under one fixed tag; a null message logs as "null".
 */
package com.lansadex.lib_base.utils

import android.util.Log

object LoggerUtils {
    private const val TAG = "LoggerUtils"

    fun d(message: Any?) {
        Log.d(TAG, message.toString())
    }
}
