package com.lansadex.module_appwidget.adapter

import android.graphics.BitmapFactory
import android.view.ViewGroup
import android.widget.ImageView
import com.lansadex.module_appwidget.R

/** Background images: "default" (the app's own) or the path of an image the user added. */
class ImageBackgroundAdapter : SelectAdapter<String>() {

    fun setNewData(items: Array<String>) = setNewData(items.toList())

    override fun createSwatch(parent: ViewGroup, item: String) = ImageView(parent.context).apply {
        scaleType = ImageView.ScaleType.CENTER_CROP
        if (item == "default") setImageResource(R.drawable.widget_background_default)
        else setImageBitmap(BitmapFactory.decodeFile(item, BitmapFactory.Options().apply { inSampleSize = 8 }))
    }
}
