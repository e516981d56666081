package com.lansadex.lib_base.utils

import android.content.Context
import com.lansadex.lib_base.app.BaseApplication

/**
 * Small key-value store kept across restarts. MMKV's native library does not load on the host
 * JVM this app runs on, so the values live in the app's SharedPreferences.
 */
object MMKVUtils {
    private val preferences by lazy {
        BaseApplication.getApplication()!!.getSharedPreferences("mmkv", Context.MODE_PRIVATE)
    }

    fun save(key: String, value: String) {
        preferences.edit().putString(key, value).apply()
    }

    fun get(key: String, default: String): String = preferences.getString(key, default) ?: default
}
