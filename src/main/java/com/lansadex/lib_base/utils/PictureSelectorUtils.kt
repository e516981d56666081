package com.lansadex.lib_base.utils

import androidx.activity.ComponentActivity

object PictureSelectorUtils {

    /** Picks one image ([singleMode]) or several; [callback] gets them, skipped if none. */
    fun pickerPic(activity: ComponentActivity, singleMode: Boolean, callback: (List<PickedImage>) -> Unit) {
        PicSelector.pick(activity, singleMode) { if (it.isNotEmpty()) callback(it) }
    }
}
