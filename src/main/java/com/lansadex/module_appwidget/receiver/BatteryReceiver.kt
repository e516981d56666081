package com.lansadex.module_appwidget.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.lansadex.module_appwidget.widget_update.updateStoredWidgets

/** Each battery change (frequent while the screen is on) redraws the placed widgets. */
class BatteryReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) = updateStoredWidgets(context)
}
