package com.lansadex.module_appwidget.utils

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.BroadcastReceiver
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.lansadex.module_appwidget.data.WidgetData
import com.lansadex.module_appwidget.room.WidgetEntity
import com.lansadex.module_appwidget.room.WidgetRepository
import com.lansadex.module_appwidget.widget.Widget2x2Provider
import com.lansadex.module_appwidget.widget.Widget4x2Provider

object WidgetCreateHelper {

    /** The provider that places widgets of [width] × [height] cells. */
    fun getWidgetProvider(width: Int, height: Int): Class<out AppWidgetProvider> =
        if (width >= 4) Widget4x2Provider::class.java else Widget2x2Provider::class.java

    /**
     * Asks the launcher to pin a widget of [provider]; once placed, [receiver]'s class gets
     * [extras] and the new widget's id (EXTRA_APPWIDGET_ID).
     */
    fun addWidget(context: Context, provider: Class<out AppWidgetProvider>, receiver: BroadcastReceiver, extras: Bundle): Boolean {
        val callback = PendingIntent.getBroadcast(
            context, 0, Intent(context, receiver.javaClass).putExtras(extras),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_MUTABLE
        )
        return AppWidgetManager.getInstance(context).requestPinAppWidget(ComponentName(context, provider), null, callback)
    }

    /** Keeps [data] among the saved configurations. */
    suspend fun saveWidget(context: Context, data: WidgetData) =
        WidgetRepository.saveWidget(WidgetEntity(data.style, data.width, data.height, data.config))
}
