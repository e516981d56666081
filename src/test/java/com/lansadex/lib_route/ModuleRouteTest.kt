/*
 * Checks that ModuleRoute.start opens the activity registered for a route path and hands over each
 * kind of extra. ARouter's own service routes are first registered by hand and its private
 * afterInit hook is run. A route for NoteMoreActivity is then added in the notes group, and the
 * started intent is read from the application's shadow.
 */
package com.lansadex.lib_route

import com.alibaba.android.arouter.facade.enums.RouteType
import com.alibaba.android.arouter.facade.model.RouteMeta
import com.alibaba.android.arouter.facade.template.IRouteGroup
import com.alibaba.android.arouter.launcher.ARouter
import com.alibaba.android.arouter.routes.`ARouter$$Group$$arouter`
import com.lansadex.module_note.NoteMoreActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class ModuleRouteTest {

    /**
     * _ARouter is the library's internal class, reachable here only by reflection.
     */
    private val router = Class.forName("com.alibaba.android.arouter.launcher._ARouter")

    /**
     * On a device ARouter.init finds its own service routes (the interceptor service) by scanning
     * the app's dex files; the host JVM has none, so they are registered as that scan would.
     */
    private fun registerARoutersOwnRoutes() {
        ARouter.getInstance().addRouteGroup(`ARouter$$Group$$arouter`())
        // afterInit is private and static, so it is made accessible and invoked with a null
        // receiver; it is called after addRouteGroup so the service routes are already present
        // when it runs.
        router.getDeclaredMethod("afterInit").apply { isAccessible = true }.invoke(null)
    }

    @Test
    fun startOpensTheRegisteredPageWithItsExtras() {
        registerARoutersOwnRoutes()
        val path = "/notes/route/more"
        // ARouter groups routes by the path's first segment, so the group given here, notes,
        // matches /notes/route/more.
        ARouter.getInstance().addRouteGroup(IRouteGroup { atlas ->
            atlas[path] = RouteMeta.build(RouteType.ACTIVITY, NoteMoreActivity::class.java, path, "notes", null, -1, Int.MIN_VALUE)
        })
        // twice is passed both as a boolean and as an int. The assertion below finds 2, so the int
        // list is put after the boolean list, and the later put replaces the earlier value under
        // that key.
        ModuleRoute.start(
            path,
            bool = listOf("b" to true, "twice" to true),
            list = listOf("i" to 7, "twice" to 2),
            string = listOf("s" to "text"),
            stringList = listOf("l" to listOf("x", "y")),
            serializable = listOf("d" to Date(5))
        )
        val intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(NoteMoreActivity::class.java.name, intent.component!!.className)
        assertEquals(true, intent.getBooleanExtra("b", false))
        assertEquals(7, intent.getIntExtra("i", 0))
        assertEquals("text", intent.getStringExtra("s"))
        assertEquals(arrayListOf("x", "y"), intent.getStringArrayListExtra("l"))
        assertEquals(Date(5), intent.getSerializableExtra("d"))
        // get returns the stored object, so this also checks its type: a Boolean true would not
        // equal 2.
        assertEquals(2, intent.extras!!.get("twice"))
    }
}
