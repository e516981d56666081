package com.lansadex.module_appwidget.widget_update

import android.app.PendingIntent
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.drawable.GradientDrawable
import android.widget.RemoteViews
import androidx.core.graphics.drawable.toBitmap
import androidx.core.graphics.toColorInt
import com.google.gson.Gson
import com.lansadex.lib_base.utils.MMKVUtils
import com.lansadex.module_appwidget.R
import com.lansadex.module_appwidget.data.WidgetClockConfig
import com.lansadex.module_appwidget.data.WidgetCountdownDayConfig
import com.lansadex.module_appwidget.data.WidgetData
import com.lansadex.module_appwidget.data.WidgetLook
import com.lansadex.module_appwidget.widget.Widget2x2Provider
import com.lansadex.module_appwidget.widget.Widget4x2Provider
import com.lansadex.module_appwidget.widget_update.clock.ClockWidgetUpdate
import com.lansadex.module_appwidget.widget_update.countdown_days.CountdownDaysWidgetUpdate

/** [hex] at [alpha] percent opacity. */
fun colorOf(hex: String, alpha: Int): Int = (hex.toColorInt() and 0xFFFFFF) or (alpha.coerceIn(0, 100) * 255 / 100 shl 24)

/** [colors] as a drawable: one colour plain, two a gradient. */
fun gradientOf(colors: List<String>) = colors.map { it.toColorInt() }
    .let { GradientDrawable(GradientDrawable.Orientation.TL_BR, (it + it).take(maxOf(2, it.size)).toIntArray()) }

/** Draws [look] on a widget layout: its background, its texts' colour and their background. */
fun RemoteViews.applyLook(look: WidgetLook, vararg texts: Int) {
    val background = look.background
    val image = when {
        background.startsWith("#") -> gradientOf(background.split(",")).toBitmap(120, 120)
        background != "default" -> BitmapFactory.decodeFile(background, BitmapFactory.Options().apply { inSampleSize = 4 })
        else -> null
    }
    if (image != null) setImageViewBitmap(R.id.widget_background, image)
    else setImageViewResource(R.id.widget_background, R.drawable.widget_background_default)
    texts.forEach { setTextColor(it, colorOf(look.textColor, look.textAlpha)) }
    setInt(R.id.widget_text_background, "setBackgroundColor", colorOf(look.textBackgroundColor, look.textBackgroundAlpha))
}

/**
 * A tap on the placed widget [appWidgetId] opens its configuration [screen] with its id and, as
 * the screen's start puts it, the WidgetData of its [style] ("clock_2x2" is 2 × 2) and [look].
 */
fun RemoteViews.openOnTap(context: Context, screen: Class<*>, appWidgetId: Int, style: String, look: WidgetLook) {
    val (width, height) = style.substringAfterLast("_").split("x").map { it.toInt() }
    val intent = Intent(context, screen).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, appWidgetId)
        .putExtra("config", Gson().toJson(WidgetData(style, width, height, Gson().toJson(look))))
    // One request code per widget, so each widget's intent keeps its own extras.
    val tap = PendingIntent.getActivity(context, appWidgetId, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
    setOnClickPendingIntent(R.id.widget_background, tap)
}

/** Redraws the placed widget [appWidgetId] from the keys stored for it, if it has any. */
fun updateStoredWidget(context: Context, appWidgetId: Int) {
    val style = MMKVUtils.get("widget_${appWidgetId}_style", "")
    val config = MMKVUtils.get("widget_${appWidgetId}_config", "")
    when (MMKVUtils.get("widget_${appWidgetId}_type", "")) {
        "clock" -> ClockWidgetUpdate(context, appWidgetId, style, Gson().fromJson(config, WidgetClockConfig::class.java)).updateWidget()
        "countdown_days" -> CountdownDaysWidgetUpdate(
            context, appWidgetId, style, Gson().fromJson(config, WidgetCountdownDayConfig::class.java)
        ).updateWidget()
    }
}

/** Redraws every placed widget of the app. */
fun updateStoredWidgets(context: Context) {
    val manager = AppWidgetManager.getInstance(context)
    listOf(Widget2x2Provider::class.java, Widget4x2Provider::class.java)
        .flatMap { manager.getAppWidgetIds(ComponentName(context, it)).toList() }
        .forEach { updateStoredWidget(context, it) }
}
