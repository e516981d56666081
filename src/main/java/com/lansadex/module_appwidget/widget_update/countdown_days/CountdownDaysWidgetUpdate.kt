/*
 * Renders countdown widgets. remoteViews fills widget_countdown_days with the config's title, the
 * day count from daysText, the target date for 4x2 styles and the config's look, and previews call
 * it directly. updateWidget adds the tap that opens CountdownDaysConfigWidgetActivity for this id
 * and sends the views to AppWidgetManager.
 */
package com.lansadex.module_appwidget.widget_update.countdown_days

import android.appwidget.AppWidgetManager
import android.content.Context
import android.widget.RemoteViews
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.module_appwidget.R
import com.lansadex.module_appwidget.data.WidgetCountdownDayConfig
import com.lansadex.module_appwidget.ui.countdown_days.CountdownDaysConfigWidgetActivity
import com.lansadex.module_appwidget.widget_update.applyLook
import com.lansadex.module_appwidget.widget_update.openOnTap
import java.util.Calendar
import kotlin.math.abs

/** Draws the countdown widget [appWidgetId] of [style] with [config]. */
class CountdownDaysWidgetUpdate(
    private val context: Context,
    private val appWidgetId: Int,
    private val style: String,
    private val config: WidgetCountdownDayConfig
) {
    fun updateWidget() {
        val views = remoteViews(context, style, config)
        views.openOnTap(context, CountdownDaysConfigWidgetActivity::class.java, appWidgetId, style, config)
        AppWidgetManager.getInstance(context).updateAppWidget(appWidgetId, views)
    }

    companion object {
        /** Days from today to the config's date: "还有N天", or "已过N天" once it has passed. */
        fun daysText(config: WidgetCountdownDayConfig): String {
            // Local midnight today, so the count steps at the start of each day rather than at
            // config.date's time of day.
            val today = Calendar.getInstance().apply {
                set(Calendar.HOUR_OF_DAY, 0)
                set(Calendar.MINUTE, 0)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }
            // floorDiv rounds down. A target at 23:00 today gives 0, and one at 23:00 yesterday
            // gives -1. A target 1 ms before today's midnight also gives -1, where plain division
            // would give 0.
            val days = Math.floorDiv(config.date - today.timeInMillis, 86_400_000L)
            // Zero counts as not yet passed and takes the first branch.
            return if (days >= 0) "还有${days}天" else "已过${abs(days)}天"
        }

        fun remoteViews(context: Context, style: String, config: WidgetCountdownDayConfig) =
            RemoteViews(context.packageName, R.layout.widget_countdown_days).apply {
                setTextViewText(R.id.tv_title, config.title)
                setTextViewText(R.id.tv_days, daysText(config))
                // Other styles get an empty date text.
                setTextViewText(R.id.tv_date, if (style.endsWith("4x2")) DateTimeUtils.toDateTime(config.date, "yyyy年M月d日") else "")
                applyLook(config, R.id.tv_title, R.id.tv_days, R.id.tv_date)
            }
    }
}
