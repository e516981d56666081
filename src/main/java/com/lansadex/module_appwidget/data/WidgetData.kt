package com.lansadex.module_appwidget.data

/**
 * A widget style ("clock_2x2", "countdown_days_4x2", …), its size in cells, and its config as
 * JSON (a WidgetClockConfig or a WidgetCountdownDayConfig).
 */
data class WidgetData(
    val style: String,
    val width: Int,
    val height: Int,
    val config: String
)

/**
 * How a widget looks: [background] is "default", colours joined by "," (two make a gradient) or
 * an image's path; the alphas run from 0 to 100.
 */
interface WidgetLook {
    val background: String
    val textColor: String
    val textAlpha: Int
    val textBackgroundColor: String
    val textBackgroundAlpha: Int
}

data class WidgetClockConfig(
    override var background: String = "default",
    override var textColor: String = "#333333",
    override var textAlpha: Int = 100,
    override var textBackgroundColor: String = "#FFFFFF",
    override var textBackgroundAlpha: Int = 0
) : WidgetLook

/** A countdown to [date] (the day's start, in milliseconds) named [title]. */
data class WidgetCountdownDayConfig(
    var title: String = "",
    var date: Long = System.currentTimeMillis(),
    override var background: String = "default",
    override var textColor: String = "#333333",
    override var textAlpha: Int = 100,
    override var textBackgroundColor: String = "#FFFFFF",
    override var textBackgroundAlpha: Int = 0
) : WidgetLook
