package com.lansadex.module_appwidget.utils

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.lansadex.lib_base.utils.MMKVUtils

/** The images the user added as widget backgrounds, kept across restarts. */
object ImageBackgroundUtil {
    private const val KEY = "widget_background_images"

    fun get(): List<String> =
        Gson().fromJson(MMKVUtils.get(KEY, "[]"), object : TypeToken<List<String>>() {}.type)

    fun add(path: String) {
        MMKVUtils.save(KEY, Gson().toJson(get() + path))
    }
}
