/*
 * Exercises the widget module under Robolectric: the gallery fragment, the clock and countdown
 * configuration screens, pinning a widget, tapping a placed one, the saved-config screen and the
 * foreground service. Screens are started through their own start methods and rebuilt from the
 * intent Robolectric recorded. Placed widgets are read back through the shadow AppWidgetManager.
 * Tests share state through the widget repository and the MMKV keys widget_<id>_type, _style and
 * _config: the configuration screens write those keys, and the providers and the service draw a
 * widget from them.
 */
package com.lansadex.module_appwidget

import android.app.Activity
import android.app.DatePickerDialog
import android.appwidget.AppWidgetManager
import android.content.ComponentName
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.lansadex.lib_base.constants.AppConfigInfo
import com.lansadex.lib_base.utils.MMKVUtils
import com.lansadex.module_appwidget.data.WidgetClockConfig
import com.lansadex.module_appwidget.data.WidgetCountdownDayConfig
import com.lansadex.module_appwidget.data.WidgetData
import com.lansadex.module_appwidget.room.WidgetEntity
import com.lansadex.module_appwidget.room.WidgetRepository
import com.lansadex.module_appwidget.service.WidgetForegroundService
import com.lansadex.module_appwidget.ui.AppWidgetFragment
import com.lansadex.module_appwidget.ui.SavedWidgetActivity
import com.lansadex.module_appwidget.ui.clock.ClockConfigWidgetActivity
import com.lansadex.module_appwidget.ui.clock.ClockWidgetPage
import com.lansadex.module_appwidget.ui.countdown_days.CountdownDaysConfigWidgetActivity
import com.lansadex.module_appwidget.widget.Widget2x2Provider
import com.lansadex.module_appwidget.widget.Widget4x2Provider
import com.lansadex.testing.host
import com.lansadex.testing.offMain
import com.lansadex.testing.waitUntil
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.util.Calendar

@RunWith(RobolectricTestRunner::class)
class WidgetTest {
    /**
     * Both are getters, so each use reads the current application and a fresh shadow of its widget
     * manager.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val manager get() = shadowOf(AppWidgetManager.getInstance(app))

    @Before
    fun clear() {
        AppConfigInfo.CHANNEL = "official"
        // Runs before every test so the screens that list saved widgets start from none, which the
        // size-one and one-row checks below depend on; the channel is reset because one test
        // switches it to VIVO.
        offMain { runBlocking { WidgetRepository.widgets.first().forEach { WidgetRepository.deleteWidget(it) } } }
    }

    /**
     * Builds the data a 2×2 clock screen is started with: style clock_2x2, width 2, height 2, and
     * the clock config as JSON.
     */
    private fun clock(background: String = "default") =
        WidgetData("clock_2x2", 2, 2, Gson().toJson(WidgetClockConfig(background)))

    /**
     * Builds the activity from the given intent and runs it to resumed through setup().
     */
    private inline fun <reified A : Activity> open(intent: Intent) = Robolectric.buildActivity(A::class.java, intent).setup().get()

    /**
     * start's own result is ignored; the intent comes from the application's shadow, so this works
     * only for starts made through the application context.
     */
    private fun startedBy(start: () -> Unit): Intent = start().let { shadowOf(app).nextStartedActivity }

    /**
     * position is a child index among laid-out rows, not an adapter position; the two agree only
     * while the list is unscrolled and the row is laid out.
     */
    private fun RecyclerView.tap(position: Int) = getChildAt(position).performClick()

    private fun View.text(id: Int) = findViewById<TextView>(id)

    @Test
    fun galleryShowsBothKindsAndOpensAStyle() {
        val fragment = host(AppWidgetFragment())
        val tabs = fragment.binding.tabLayout
        // The tabs carry custom TextViews, so their titles are read from those rather than from
        // the tab text.
        assertEquals(listOf("时间", "倒数日"), (0 until tabs.tabCount).map { (tabs.getTabAt(it)!!.customView as TextView).text })
        // Showing the gallery starts the foreground service.
        assertEquals(WidgetForegroundService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        waitUntil("clock page") { fragment.childFragmentManager.fragments.any { it is ClockWidgetPage && it.view != null } }
        // The style clicked is the second child of the page root's first child, so a change in the
        // order of the page layout moves this click.
        val page = fragment.childFragmentManager.fragments.filterIsInstance<ClockWidgetPage>().first()
        ((page.view as ViewGroup).getChildAt(0) as ViewGroup).getChildAt(1).performClick()
        // The click starts from the fragment's activity, so that activity's shadow, not the
        // application's, records the intent.
        val config = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(ClockConfigWidgetActivity::class.java.name, config.component!!.className)
        // The config extra is the WidgetData as JSON; only its style is checked.
        assertEquals("clock_2x2", Gson().fromJson(config.getStringExtra("config"), WidgetData::class.java).style)
        fragment.requireActivity().finish()
        fragment.parentFragmentManager.beginTransaction().remove(fragment).commitNow()
    }

    @Test
    fun clockChoicesChangeThePreviewAndAddNeedsABackground() {
        // The data already carries a background, yet the toast below shows that adding is refused
        // until a background is picked in rvColor.
        val activity = open<ClockConfigWidgetActivity>(startedBy { ClockConfigWidgetActivity.start(app, clock("#123456")) })
        val binding = activity.binding
        val preview = binding.mainLayoutContainer.getChildAt(0)
        binding.tvAdd.performClick()
        assertEquals("请选择背景", ShadowToast.getTextOfLatestToast())

        val before = preview.findViewById<ImageView>(R.id.widget_background).drawable
        binding.rvColor.tap(6)
        // Compares by identity, so any newly set drawable passes, even one of the same colour.
        assertTrue(before !== preview.findViewById<ImageView>(R.id.widget_background).drawable)
        binding.rvTextColor.tap(1)
        // The second text colour is opaque white.
        assertEquals(0xFFFFFFFF.toInt(), preview.text(R.id.tv_time).currentTextColor)
        binding.textColorAlpha.setText("150")
        assertEquals("150", binding.textColorAlpha.text.toString())
        // The field keeps the typed 150 while the text stays fully opaque.
        assertEquals(0xFFFFFFFF.toInt(), preview.text(R.id.tv_time).currentTextColor)
        // The step gives 99 rather than 149, so it counts down from 100. 99% of 255 is 252.45,
        // applied as alpha 252, which is 0xFC.
        binding.textAlphaMinus.performClick()
        assertEquals("99", binding.textColorAlpha.text.toString())
        assertEquals(0xFCFFFFFF.toInt(), preview.text(R.id.tv_time).currentTextColor)
        // An empty field counts as alpha 0, leaving only the white RGB, 0x00FFFFFF.
        binding.textColorAlpha.setText("")
        assertEquals(0x00FFFFFF, preview.text(R.id.tv_time).currentTextColor)
    }

    @Test
    fun countdownTitleAndDateShowInThePreview() {
        val data = WidgetData("countdown_days_4x2", 4, 2, Gson().toJson(WidgetCountdownDayConfig()))
        val activity = open<CountdownDaysConfigWidgetActivity>(startedBy { CountdownDaysConfigWidgetActivity.start(app, data) })
        val preview = activity.binding.mainLayoutContainer.getChildAt(0)
        activity.binding.etTitle.setText("生日")
        // The preview title follows the field as it is typed, with no save step.
        assertEquals("生日", preview.text(R.id.tv_title).text)
        activity.binding.tvDate.performClick()
        val in10 = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 10) }
        (ShadowDialog.getLatestDialog() as DatePickerDialog).run {
            // Calendar.MONTH is zero-based, as updateDate expects, so the month passes through
            // unchanged.
            updateDate(in10.get(Calendar.YEAR), in10.get(Calendar.MONTH), in10.get(Calendar.DAY_OF_MONTH))
            getButton(DatePickerDialog.BUTTON_POSITIVE).performClick()
        }
        // A date ten days ahead shows a count of 10; the wait covers the preview redrawing after
        // the picker closes.
        waitUntil("the picked day") { preview.text(R.id.tv_days).text == "还有10天" }
        // The date field shows the picked year first.
        assertTrue(activity.binding.tvDate.text.startsWith("${in10.get(Calendar.YEAR)}年"))
    }

    /** Adds a white 2×2 clock from its screen; the launcher accepts the pin request and places it for the provider asked for. */
    private fun pinClock(onScreen: ClockConfigWidgetActivity.() -> Unit = {}): Int {
        // Lets the shadow launcher accept pin requests, so tapping add places a widget instead of
        // failing.
        manager.setRequestPinAppWidgetSupported(true)
        val activity = open<ClockConfigWidgetActivity>(startedBy { ClockConfigWidgetActivity.start(app, clock()) })
        // Runs before any choice is made, so the caller sees the screen as first opened.
        activity.onScreen()
        // The first colour is the white one, which aPinnedWidgetStoresItsConfigAndIsDrawn reads
        // back as #FFFFFF.
        activity.binding.rvColor.tap(0)
        activity.binding.tvAdd.performClick()
        // single() fails unless exactly one 2×2 widget exists, so it catches both a missing
        // placement and a second one.
        val id = AppWidgetManager.getInstance(app).getAppWidgetIds(ComponentName(app, Widget2x2Provider::class.java)).single()
        // The wait lets the stored keys catch up with the placement; callers read the style and
        // config keys right after it.
        waitUntil("stored keys") { MMKVUtils.get("widget_${id}_type", "") == "clock" }
        return id
    }

    @Test
    fun aPinnedWidgetStoresItsConfigAndIsDrawn() {
        AppConfigInfo.CHANNEL = "VIVO"
        // Under this channel the add button reads 保存配置, checked through pinClock's hook before any
        // choice.
        val id = pinClock { assertEquals("保存配置", binding.tvAdd.text) }
        // Pinning also saves the config to the repository, which the saved-widget screen lists.
        waitUntil("saved for the saved screen") { offMain { runBlocking { WidgetRepository.widgets.first() } }.size == 1 }
        assertEquals("clock_2x2", MMKVUtils.get("widget_${id}_style", ""))
        assertEquals("#FFFFFF", Gson().fromJson(MMKVUtils.get("widget_${id}_config", ""), WidgetClockConfig::class.java).background)
        // The placed widget shows the time as two-digit hours and minutes.
        assertTrue(manager.getViewFor(id).text(R.id.tv_time).text.matches(Regex("\\d\\d:\\d\\d")))
    }

    @Test
    fun tappingAPlacedWidgetOpensItsScreenAndKeepsTheUpdate() {
        val id = pinClock()
        // getViewFor applies the widget's RemoteViews, so the click fires its pending intent and
        // starts the screen through the application.
        manager.getViewFor(id).findViewById<View>(R.id.widget_background).performClick()
        val screen = open<ClockConfigWidgetActivity>(shadowOf(app).nextStartedActivity)
        // Opened for a placed widget, the button reads 更新配置 instead of offering to add.
        assertEquals("更新配置", screen.binding.tvAdd.text)
        screen.binding.rvTextColor.tap(1)
        screen.binding.tvAdd.performClick()
        assertEquals("更新成功", ShadowToast.getTextOfLatestToast())
        // onUpdate is called directly to redraw from the stored config; the white text below shows
        // the update was stored before it.
        Widget2x2Provider().onUpdate(app, AppWidgetManager.getInstance(app), intArrayOf(id))
        assertEquals(0xFFFFFFFF.toInt(), manager.getViewFor(id).text(R.id.tv_time).currentTextColor)
    }

    @Test
    fun savedScreenAppliesAndDeletesSavedConfigs() {
        val countdown = WidgetCountdownDayConfig(title = "考试", background = "#D8EDFF")
        // The saved entry is a countdown while the placed widget uses the clock layout, so
        // applying it must switch the widget's type.
        offMain { runBlocking { WidgetRepository.saveWidget(WidgetEntity("countdown_days_2x2", 2, 2, Gson().toJson(countdown))) } }
        val id = manager.createWidget(Widget2x2Provider::class.java, R.layout.widget_clock)
        // The widget id in the intent is what makes selecting a row apply that row to this widget.
        val activity = open<SavedWidgetActivity>(Intent(app, SavedWidgetActivity::class.java).putExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, id))
        waitUntil("listed") { activity.binding.rv.childCount == 1 }
        activity.binding.rv.getChildAt(0).findViewById<View>(R.id.item_select).performClick()
        assertEquals("countdown_days", MMKVUtils.get("widget_${id}_type", ""))
        // Read back through Gson, the stored config equals the saved one field for field.
        assertEquals(countdown, Gson().fromJson(MMKVUtils.get("widget_${id}_config", ""), WidgetCountdownDayConfig::class.java))
        assertEquals("考试", manager.getViewFor(id).text(R.id.tv_title).text)
        // After applying, the screen sends the user to the home screen and finishes.
        assertTrue(shadowOf(activity).nextStartedActivity.hasCategory(Intent.CATEGORY_HOME))
        assertTrue(activity.isFinishing)

        // Opened without a widget id; the row can still be deleted here.
        val again = open<SavedWidgetActivity>(Intent(app, SavedWidgetActivity::class.java))
        waitUntil("listed again") { again.binding.rv.childCount == 1 }
        again.binding.rv.getChildAt(0).findViewById<View>(R.id.item_delete).performClick()
        // Deleting the only entry hides the list.
        waitUntil("deleted") { again.binding.rv.visibility == View.GONE }
    }

    @Test
    fun serviceNotifiesAndRedrawsPlacedWidgets() {
        // Placed for the 4×2 provider with the clock layout; the service draws it from the three
        // keys set below.
        val id = manager.createWidget(Widget4x2Provider::class.java, R.layout.widget_clock)
        MMKVUtils.save("widget_${id}_type", "countdown_days")
        MMKVUtils.save("widget_${id}_style", "countdown_days_4x2")
        MMKVUtils.save("widget_${id}_config", Gson().toJson(WidgetCountdownDayConfig(title = "假期")))
        // startCommand(0, 1) passes no flags and start id 1.
        val service = Robolectric.buildService(WidgetForegroundService::class.java).create().startCommand(0, 1).get()
        val notification = shadowOf(service).lastForegroundNotification
        // The service posted a foreground notification.
        assertNotNull(notification)
        assertEquals("假期", manager.getViewFor(id).text(R.id.tv_title).text)
        // The config's date is left at its default, and the widget shows a count of 0.
        assertEquals("还有0天", manager.getViewFor(id).text(R.id.tv_days).text)
        manager.getViewFor(id).findViewById<View>(R.id.widget_background).performClick()
        val tap = shadowOf(app).nextStartedActivity
        // The tap opens the countdown screen for this widget, with the widget id and the 4-wide
        // data as extras.
        assertEquals(CountdownDaysConfigWidgetActivity::class.java.name, tap.component!!.className)
        assertEquals(id, tap.getIntExtra(AppWidgetManager.EXTRA_APPWIDGET_ID, 0))
        assertEquals(4, Gson().fromJson(tap.getStringExtra("config"), WidgetData::class.java).width)
    }
}
