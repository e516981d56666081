/*
 * Shows a countdown widget as an ordinary view for configuration screens. The widget's own
 * RemoteViews are applied once to build view. Each update method rebuilds them from config and
 * reapplies them onto that view, so every call is a full redraw.
 */
package com.lansadex.module_appwidget.widget_preview.countdown_days

import android.content.Context
import com.lansadex.module_appwidget.data.WidgetCountdownDayConfig
import com.lansadex.module_appwidget.widget_update.countdown_days.CountdownDaysWidgetUpdate

/** The countdown widget as it will look with [config], drawn by the same views the widget uses. */
class CountdownDaysWidgetPreview(
    private val context: Context,
    private val style: String,
    private val config: WidgetCountdownDayConfig
) {
    /**
     * Applying with a null parent builds a detached view tree, which the caller adds to its own
     * layout.
     */
    val view = CountdownDaysWidgetUpdate.remoteViews(context, style, config).apply(context.applicationContext, null)!!

    private fun redraw() = CountdownDaysWidgetUpdate.remoteViews(context, style, config).reapply(context.applicationContext, view)

    fun updateDate() = redraw()

    fun updateTitle() = redraw()

    fun updateBackground() = redraw()

    fun updateTextColor() = redraw()

    fun updateTextBackground() = redraw()
}
