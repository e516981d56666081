/*
 * Gallery page for countdown widgets, built like the clock page. Each style's WidgetData holds a
 * default countdown config with a preset title as JSON, previews draw that default, and a tap
 * opens CountdownDaysConfigWidgetActivity.
 */
package com.lansadex.module_appwidget.ui.countdown_days

import com.google.gson.Gson
import com.lansadex.module_appwidget.data.WidgetCountdownDayConfig
import com.lansadex.module_appwidget.data.WidgetData
import com.lansadex.module_appwidget.ui.WidgetStylesPage
import com.lansadex.module_appwidget.widget_preview.countdown_days.CountdownDaysWidgetPreview

/** The countdown widgets: 2×2 (title and days) and 4×2 (also the date). */
class CountdownDaysWidgetPage : WidgetStylesPage() {
    /**
     * This is a getter, so each use builds a new config object; styles and previews share its
     * values but not an instance.
     */
    private val config get() = WidgetCountdownDayConfig(title = "倒数日")

    override val styles = listOf("countdown_days_2x2" to 2, "countdown_days_4x2" to 4)
        .map { (style, width) -> WidgetData(style, width, 2, Gson().toJson(config)) }

    override fun preview(data: WidgetData) = CountdownDaysWidgetPreview(requireContext(), data.style, config).view

    override fun open(data: WidgetData) = CountdownDaysConfigWidgetActivity.start(requireContext(), data)
}
