/*
 * Runs when the launcher reports a pinned widget placed. It reads the new id and the WidgetData
 * JSON from the pin request's extras, stores type, style and config under keys built from that id,
 * then draws the widget from those keys.
 */
package com.lansadex.module_appwidget.receiver

import android.appwidget.AppWidgetManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.gson.Gson
import com.lansadex.lib_base.utils.MMKVUtils
import com.lansadex.module_appwidget.data.WidgetData
import com.lansadex.module_appwidget.widget_update.updateStoredWidget

/** Told by the launcher that a pinned widget is placed: keeps its config under its id and draws it. */
class WidgetAddedReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val id = intent.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, AppWidgetManager.INVALID_APPWIDGET_ID)
        val json = intent.getStringExtra("EXTRA_WIDGET1_CONFIG")
        if (id == AppWidgetManager.INVALID_APPWIDGET_ID || json == null) return
        val data = Gson().fromJson(json, WidgetData::class.java)
        // The type comes from the style prefix: "clock_4x2" yields "clock", and any other style
        // yields "countdown_days".
        MMKVUtils.save("widget_${id}_type", if (data.style.startsWith("clock")) "clock" else "countdown_days")
        MMKVUtils.save("widget_${id}_style", data.style)
        MMKVUtils.save("widget_${id}_config", data.config)
        updateStoredWidget(context, id)
    }
}
