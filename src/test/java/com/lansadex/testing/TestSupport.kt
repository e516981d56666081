package com.lansadex.testing

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import kotlin.concurrent.thread

/** Runs the main looper until [condition] holds (work on other threads included), or fails. */
fun waitUntil(message: String = "condition", condition: () -> Boolean) {
    val end = System.currentTimeMillis() + 10_000
    while (true) {
        shadowOf(Looper.getMainLooper()).idle()
        if (condition()) return
        assertTrue("timed out waiting for $message", System.currentTimeMillis() < end)
        Thread.sleep(10)
    }
}

/** Runs [block] on another thread, as Room wants for blocking calls. */
fun <T> offMain(block: () -> T): T {
    var result: Result<T>? = null
    thread { result = runCatching(block) }.join()
    return result!!.getOrThrow()
}

/** Shows [fragment] in an activity, as a tab is shown. */
fun <F : Fragment> host(fragment: F): F {
    val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
    return fragment
}

/** The view under [root] showing [text]. */
fun View.withText(text: String): View {
    if (this is TextView && this.text.toString() == text) return this
    if (this is ViewGroup) for (i in 0 until childCount) runCatching { return getChildAt(i).withText(text) }
    throw AssertionError("no view shows \"$text\"")
}
