/*
 * Stand-in for com.chinalwb.are.spans.AreImageSpan of the AREditor rich-text library (served only
 * from JitPack): an image in the text whose source becomes the <img src> of the saved HTML.
 */
package com.chinalwb.are.spans

import android.graphics.drawable.Drawable
import android.text.style.ImageSpan

class AreImageSpan(drawable: Drawable, source: String) : ImageSpan(drawable, source) {

    /** Where an inserted image comes from. */
    enum class ImageType { URI }
}
