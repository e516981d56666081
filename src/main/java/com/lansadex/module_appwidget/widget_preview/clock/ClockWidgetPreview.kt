package com.lansadex.module_appwidget.widget_preview.clock

import android.content.Context
import com.lansadex.module_appwidget.data.WidgetClockConfig
import com.lansadex.module_appwidget.widget_update.clock.ClockWidgetUpdate
import kotlinx.coroutines.delay

/** The clock widget as it will look with [config], drawn by the same views the widget uses. */
class ClockWidgetPreview(private val context: Context, private val style: String, private val config: WidgetClockConfig) {
    val view = ClockWidgetUpdate.remoteViews(context, style, config).apply(context.applicationContext, null)!!

    private fun redraw() = ClockWidgetUpdate.remoteViews(context, style, config).reapply(context.applicationContext, view)

    fun updateBackground() = redraw()

    fun updateTextColor() = redraw()

    fun updateTextBackground() = redraw()

    /** Keeps the time current until the calling scope ends. */
    suspend fun initViewLaunch() {
        while (true) {
            redraw()
            delay(1000)
        }
    }
}
