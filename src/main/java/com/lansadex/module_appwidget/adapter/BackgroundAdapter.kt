package com.lansadex.module_appwidget.adapter

import android.view.View
import android.view.ViewGroup
import com.lansadex.module_appwidget.widget_update.gradientOf

/** Background colours: each item is one colour, or two for a gradient. */
class BackgroundAdapter : SelectAdapter<List<String>>() {
    override fun createSwatch(parent: ViewGroup, item: List<String>) = View(parent.context).apply {
        background = gradientOf(item)
    }
}
