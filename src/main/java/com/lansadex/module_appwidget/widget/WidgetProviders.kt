/*
 * Two widget providers that behave the same: on each update they redraw the given ids from the
 * type, style and config stored for each one.
 */
package com.lansadex.module_appwidget.widget

import android.appwidget.AppWidgetManager
import android.appwidget.AppWidgetProvider
import android.content.Context
import com.lansadex.module_appwidget.widget_update.updateStoredWidget

/** Draws each of its widgets from the config stored for it. */
open class StoredWidgetProvider : AppWidgetProvider() {
    override fun onUpdate(context: Context, appWidgetManager: AppWidgetManager, appWidgetIds: IntArray) {
        // Ids with no stored type get no redraw here, because updateStoredWidget matches neither
        // branch.
        appWidgetIds.forEach { updateStoredWidget(context, it) }
    }
}

class Widget2x2Provider : StoredWidgetProvider()

class Widget4x2Provider : StoredWidgetProvider()
