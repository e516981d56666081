/*
 * Fills each swatch with its colour string, parsed by toColorInt, which throws
 * IllegalArgumentException on text it cannot parse.
 */
package com.lansadex.module_appwidget.adapter

import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.toColorInt

/** Text (or text background) colours. */
class TextColorAdapter : SelectAdapter<String>() {
    override fun createSwatch(parent: ViewGroup, item: String) = View(parent.context).apply {
        setBackgroundColor(item.toColorInt())
    }
}
