/*
 * Renders clock widgets. remoteViews fills widget_clock with the current time, a date line for 4x2
 * styles and the config's look, and previews call it directly. updateWidget adds the tap that
 * opens ClockConfigWidgetActivity for this id and pushes the views to AppWidgetManager. The time
 * is fixed at draw time and changes only on the next redraw.
 */
package com.lansadex.module_appwidget.widget_update.clock

import android.appwidget.AppWidgetManager
import android.content.Context
import android.widget.RemoteViews
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.module_appwidget.R
import com.lansadex.module_appwidget.data.WidgetClockConfig
import com.lansadex.module_appwidget.ui.clock.ClockConfigWidgetActivity
import com.lansadex.module_appwidget.widget_update.applyLook
import com.lansadex.module_appwidget.widget_update.openOnTap

/** Draws the clock widget [appWidgetId] of [style] with [config]. */
class ClockWidgetUpdate(
    private val context: Context,
    private val appWidgetId: Int,
    private val style: String,
    private val config: WidgetClockConfig
) {
    fun updateWidget() {
        val views = remoteViews(context, style, config)
        // Only placed widgets get the tap; previews built from remoteViews have none.
        views.openOnTap(context, ClockConfigWidgetActivity::class.java, appWidgetId, style, config)
        AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, views)
    }

    companion object {
        /** The clock as it reads now; the 4x2 style also shows the date. */
        fun remoteViews(context: Context, style: String, config: WidgetClockConfig) =
            RemoteViews(context.packageName, R.layout.widget_clock).apply {
                // One timestamp feeds both texts, so the time and date cannot disagree around
                // midnight.
                val now = System.currentTimeMillis()
                setTextViewText(R.id.tv_time, DateTimeUtils.toDateTime(now, "HH:mm"))
                // Other styles set an empty date rather than leaving the layout's own text.
                setTextViewText(R.id.tv_date, if (style.endsWith("4x2")) DateTimeUtils.toDateTime(now, "M月d日 EEEE") else "")
                applyLook(config, R.id.tv_time, R.id.tv_date)
            }
    }
}
