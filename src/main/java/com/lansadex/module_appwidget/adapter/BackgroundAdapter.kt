package com.lansadex.module_appwidget.adapter

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.toColorInt

/** Background colours: each item is one colour, or two for a gradient. */
class BackgroundAdapter : SelectAdapter<List<String>>() {
    override fun createSwatch(parent: ViewGroup, item: List<String>) = View(parent.context).apply {
        val colors = item.map { it.toColorInt() }
        background = GradientDrawable(GradientDrawable.Orientation.TL_BR, (colors + colors).take(maxOf(2, colors.size)).toIntArray())
    }
}
