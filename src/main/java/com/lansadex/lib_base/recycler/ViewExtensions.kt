package com.lansadex.lib_base.recycler

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.view.View
import androidx.fragment.app.Fragment

/** Opens [cls]; [extras] fills the intent. Outside an activity the screen gets a new task. */
fun Context.goActivity(cls: Class<*>, extras: Intent.() -> Unit = {}) {
    val intent = Intent(this, cls).apply(extras)
    if (this !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    startActivity(intent)
}

fun Fragment.goActivity(cls: Class<*>, extras: Intent.() -> Unit = {}) =
    requireContext().goActivity(cls, extras)

fun View.hide() {
    visibility = View.GONE
}

fun View.show() {
    visibility = View.VISIBLE
}

/** Density-independent pixels to pixels. */
val Int.dp: Int
    get() = (this * Resources.getSystem().displayMetrics.density).toInt()

fun screenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
