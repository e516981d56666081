/*
 * Drives the app from its launch intent through the main screen's tabs and into two bookkeeping
 * screens, printing each screen's visible text along the way. The private start resolves the
 * activity class from an intent's component. The launcher intent and the intents Robolectric
 * records after each click are therefore built exactly as sent. texts and show turn a window into
 * one printed line.
 */
package com.lansadex.baseproject

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.lansadex.module_appwidget.ui.AppWidgetFragment
import com.lansadex.module_jiZhang.model.database.BillDatabase
import com.lansadex.module_jiZhang.ui.BillCalendarActivity
import com.lansadex.module_jiZhang.ui.XiaoMiaoZhaoActivity
import com.lansadex.module_note.NoteFragment
import com.lansadex.testing.offMain
import com.lansadex.testing.waitUntil
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** Starts the app as Android does, from the manifest's launcher, and prints what each screen shows. */
@RunWith(RobolectricTestRunner::class)
class LauncherTest {

    /**
     * Walks the view tree depth first: a hidden view drops its whole subtree, and a TextView,
     * buttons included since they extend it, adds its text unless the text is blank.
     */
    private fun texts(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    private fun show(activity: Activity) = println("[${activity.javaClass.simpleName}] " + texts(activity.window.decorView).joinToString(" | "))

    /**
     * The class comes from the intent's component name, so an intent without a component fails at
     * the !!; setup() runs the activity through create, start and resume.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <A : Activity> start(intent: android.content.Intent) =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<A>, intent).setup().get()

    @Test
    fun launcherShowsBothTabsAndOpensTheBookkeepingScreens() {
        val app = RuntimeEnvironment.getApplication()
        // getLaunchIntentForPackage resolves the manifest's main launcher activity.
        val main = start<MainActivity>(app.packageManager.getLaunchIntentForPackage(app.packageName)!!)
        // singleOrNull is non-null only when exactly one fragment is attached, so each wait also
        // checks that switching tabs replaces the previous fragment instead of stacking it.
        waitUntil("notes tab") { main.supportFragmentManager.fragments.singleOrNull() is NoteFragment }
        show(main)
        main.binding.tvWidget.performClick()
        waitUntil("widgets tab") { main.supportFragmentManager.fragments.singleOrNull() is AppWidgetFragment }
        show(main)
        main.binding.tvNote.performClick()
        waitUntil("notes tab again") { main.supportFragmentManager.fragments.singleOrNull() is NoteFragment }

        // Once the main screen is up, the database holds exactly one account book, 我的, and the
        // bookkeeping button opens that book's calendar, as the name extra below shows.
        val names = offMain { runBlocking { BillDatabase.getInstance().billNameDao().getAllName().first() } }
        assertEquals(listOf("我的"), names.map { it.name })
        main.binding.tvBill.performClick()
        // The click only records the intent on the main activity's shadow; nextStartedActivity
        // takes it, and start builds the screen from it.
        val calendar = start<BillCalendarActivity>(shadowOf(main).nextStartedActivity)
        assertEquals("我的", calendar.intent.getStringExtra("name"))
        // With no bills yet, the income total reads ¥0.
        waitUntil("calendar totals") { calendar.binding.tvShouruAmount.text == "¥0" }
        show(calendar)
        main.binding.tvTips.performClick()
        val tips = start<XiaoMiaoZhaoActivity>(shadowOf(main).nextStartedActivity)
        waitUntil("tips") { tips.binding.rv.childCount == 3 }
        show(tips)
    }
}
