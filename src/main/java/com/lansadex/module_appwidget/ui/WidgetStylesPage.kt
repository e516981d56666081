/*
 * Builds a gallery page as a scrolling vertical list, with a size label and a tappable frame
 * holding the preview for each entry of styles. Subclasses supply styles, preview and open.
 * onCreateView calls preview once per style and wires each frame's click to open with the same
 * data.
 */
package com.lansadex.module_appwidget.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.lansadex.lib_base.recycler.dp
import com.lansadex.module_appwidget.data.WidgetData

/** A gallery page: one kind of widget's styles as previews; a tap opens the style's configuration. */
abstract class WidgetStylesPage : Fragment() {
    abstract val styles: List<WidgetData>

    abstract fun preview(data: WidgetData): View

    abstract fun open(data: WidgetData)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val list = LinearLayout(requireContext()).apply {
            orientation = LinearLayout.VERTICAL
            setPadding(16.dp, 8.dp, 16.dp, 8.dp)
        }
        styles.forEach { data ->
            list.addView(TextView(requireContext()).apply {
                text = "${data.width}×${data.height}"
                setPadding(0, 16.dp, 0, 8.dp)
            })
            // The layout params below size the frame at 75dp per cell: a 4×2 style gets 300dp by
            // 150dp, and a 2×2 style gets 150dp square.
            list.addView(FrameLayout(requireContext()).apply {
                addView(preview(data))
                setOnClickListener { open(data) }
            }, LinearLayout.LayoutParams(data.width * 75.dp, data.height * 75.dp))
        }
        return ScrollView(requireContext()).apply { addView(list) }
    }
}
