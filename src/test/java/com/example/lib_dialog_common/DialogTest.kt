/*
 * Runs DialogCommonUtils' dialogs under Robolectric and checks what each hands to its callback.
 * Before each test, start builds a fresh AppCompatActivity. The helpers find dialog views by id in
 * that activity's decor view, waiting until they are shown. A click is followed by closed, which
 * waits for the tv_ok button to disappear, before the next dialog opens or values are asserted.
 */
package com.example.lib_dialog_common

import android.view.View
import android.widget.DatePicker
import android.widget.EditText
import android.widget.TimePicker
import androidx.appcompat.app.AppCompatActivity
import com.lansadex.testing.waitUntil
import com.lansadex.testing.withText
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class DialogTest {
    private lateinit var activity: AppCompatActivity

    @Before
    fun start() {
        activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    }

    /**
     * The first lookup only waits; the view is fetched again so the caller gets it typed as V.
     */
    private fun <V : View> shown(id: Int): V {
        waitUntil("dialog view") { activity.window.decorView.findViewById<View>(id)?.isShown == true }
        return activity.window.decorView.findViewById(id)
    }

    private fun click(id: Int) = shown<View>(id).performClick()

    /**
     * Tracks tv_ok, so it suits only dialogs that have that button; the menu test waits on
     * tv_delete instead.
     */
    private fun closed() = waitUntil("dialog closed") { activity.window.decorView.findViewById<View>(R.id.tv_ok)?.isShown != true }

    @Test
    fun tipDialogsAnswerCancelAndOk() {
        val answers = mutableListOf<Boolean>()
        DialogCommonUtils.showTipDialogStyle0("提示", "确定吗", "取消", "确定") { answers += it }
        click(R.id.tv_cancel)
        closed()
        DialogCommonUtils.showTipDialogStyle0("提示", "确定吗", "取消", "确定") { answers += it }
        click(R.id.tv_ok)
        closed()
        // Cancel answers false and ok answers true, each exactly once, in click order.
        assertEquals(listOf(false, true), answers)

        DialogCommonUtils.showTipDialogStyle1("提示", "已保存", "知道了")
        // Waits for tv_ok so the dialog is up, then expects style 1 to hide tv_cancel with GONE.
        assertEquals(View.GONE, shown<View>(R.id.tv_ok).let { activity.window.decorView.findViewById<View>(R.id.tv_cancel).visibility })
        click(R.id.tv_ok)
        closed()
    }

    @Test
    fun renameRefusesEmptyIgnoresUnchangedAndHandsOnANewName() {
        val names = mutableListOf<String>()
        DialogCommonUtils.showRenameDialogStyle0("旧名") { names += it }
        val input = shown<EditText>(R.id.etv)
        assertEquals("旧名", input.text.toString())
        input.setText("")
        click(R.id.tv_ok)
        waitUntil("toast") { ShadowToast.getLatestToast() != null }
        ShadowToast.getLatestToast().view!!.withText("请输入新的名称")
        // An empty name shows the toast and leaves the dialog open.
        assertEquals(true, input.isShown)
        // Submitting the unchanged name closes the dialog without a callback, so names ends up
        // holding only 新名.
        input.setText("旧名")
        click(R.id.tv_ok)
        closed()
        DialogCommonUtils.showRenameDialogStyle0("旧名") { names += it }
        shown<EditText>(R.id.etv).setText("新名")
        click(R.id.tv_ok)
        closed()
        assertEquals(listOf("新名"), names)
    }

    @Test
    fun pickersStartAtTheGivenValueAndAnswerFormatted() {
        var picked = ""
        DialogCommonUtils.showDatePicker("yyyy-MM-dd", "2024-03-05") { picked = it }
        val date = shown<DatePicker>(R.id.date_picker)
        // DatePicker months count from 0, so "2024-03-05" must give month 2.
        assertEquals(listOf(2024, 2, 5), listOf(date.year, date.month, date.dayOfMonth))
        // Month 6 is July, so the yyyy-MM-dd answer is "2024-07-09", with zero padding.
        date.updateDate(2024, 6, 9)
        click(R.id.tv_ok)
        closed()
        assertEquals("2024-07-09", picked)

        DialogCommonUtils.showTimePicker("HH:mm", "08:30") { picked = it }
        val time = shown<TimePicker>(R.id.time_picker)
        assertEquals(listOf(8, 30), listOf(time.hour, time.minute))
        // "HH:mm" pads the minute, so 21 and 5 become "21:05".
        time.hour = 21
        time.minute = 5
        click(R.id.tv_ok)
        closed()
        assertEquals("21:05", picked)
    }

    @Test
    fun menuAnswersTheChosenItemAndDeleteTipTheConfirm() {
        var chosen = ""
        DialogCommonUtils.showMenuPicker { chosen = it }
        click(R.id.tv_delete)
        waitUntil("menu closed") { activity.window.decorView.findViewById<View>(R.id.tv_delete)?.isShown != true }
        // The delete item of the menu answers with its label 删除.
        assertEquals("删除", chosen)

        var deleted = 0
        DialogCommonUtils.showDeleteTipPicker { deleted++ }
        click(R.id.tv_cancel)
        closed()
        DialogCommonUtils.showDeleteTipPicker { deleted++ }
        click(R.id.tv_ok)
        closed()
        // Cancel must not call the callback, so only the ok click counts.
        assertEquals(1, deleted)
    }
}
