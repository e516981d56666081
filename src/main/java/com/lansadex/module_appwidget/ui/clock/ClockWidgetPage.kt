/*
 * Gallery page for clock widgets. Each style's WidgetData carries a default WidgetClockConfig as
 * JSON, previews draw the style with a fresh default config, and a tap opens
 * ClockConfigWidgetActivity with the data.
 */
package com.lansadex.module_appwidget.ui.clock

import com.google.gson.Gson
import com.lansadex.module_appwidget.data.WidgetClockConfig
import com.lansadex.module_appwidget.data.WidgetData
import com.lansadex.module_appwidget.ui.WidgetStylesPage
import com.lansadex.module_appwidget.widget_preview.clock.ClockWidgetPreview

/** The clock widgets: 2×2 (time) and 4×2 (time and date). */
class ClockWidgetPage : WidgetStylesPage() {
    /**
     * Each pair is a style and its width, and the height is 2: "clock_4x2" becomes
     * WidgetData("clock_4x2", 4, 2, json).
     */
    override val styles = listOf("clock_2x2" to 2, "clock_4x2" to 4)
        .map { (style, width) -> WidgetData(style, width, 2, Gson().toJson(WidgetClockConfig())) }

    override fun preview(data: WidgetData) = ClockWidgetPreview(requireContext(), data.style, WidgetClockConfig()).view

    override fun open(data: WidgetData) = ClockConfigWidgetActivity.start(requireContext(), data)
}
