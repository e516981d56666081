/*
 * Checks that view-binding classes inflate under Robolectric. It collects each binding class whose
 * source file in the app's databinding folder starts with Comdyxxalgjcom, adds the bookkeeping
 * fragment's binding, and calls each class's static inflate through reflection. The test fails on
 * the first layout that cannot be inflated or bound.
 */
package com.lansadex.baseproject

import android.view.LayoutInflater
import org.robolectric.RuntimeEnvironment
import com.lansadex.module_jiZhang.databinding.FragmentJiZhang1Binding
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class BindingInflateTest {
    /** Every binding of the app package, and the bookkeeping fragment's, inflates its own layout; bind throws on a missing view. */
    @Test
    fun everyBindingInflatesWithAllItsViews() {
        // The folder is resolved against the working directory, so the test must run from the
        // module root; elsewhere list() returns null and the !! fails first.
        val names = File("src/main/java/com/lansadex/baseproject/databinding").list()!!
            .filter { it.startsWith("Comdyxxalgjcom") }.map { "com.lansadex.baseproject.databinding." + it.removeSuffix(".java") }
        // Pinning the count makes the test fail when a matching binding is added or removed, or
        // when the filter finds nothing.
        assertEquals(28, names.size)
        val inflater = LayoutInflater.from(RuntimeEnvironment.getApplication())
        for (cls in names.map { Class.forName(it) } + FragmentJiZhang1Binding::class.java) {
            // inflate is static, hence the null receiver; an exception it throws arrives wrapped
            // in an InvocationTargetException.
            cls.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater)
        }
    }
}
