/*
 * Covers the notes module: the notes tab and the all-notes list, the editor for new and existing
 * notes, image insertion, voice input and rotation. Notes are written and read through the Room
 * DAO, and the tables are cleared before each test. The editor receives the note to edit through
 * NoteAddActivity.note, which NoteAddActivity.start sets and the activity reads when built. Rows
 * are checked for images by rebinding them over a leftover picture.
 */
package com.lansadex.module_note

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.ResolveInfo
import android.content.pm.ServiceInfo
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.os.SystemClock
import android.speech.RecognitionService
import android.speech.SpeechRecognizer
import android.view.MotionEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.lansadex.lib_base.utils.DateTimeUtils
import com.lansadex.testing.host
import com.lansadex.testing.offMain
import com.lansadex.testing.waitUntil
import com.lansadex.testing.withText
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSpeechRecognizer
import org.robolectric.shadows.ShadowToast
import org.jsoup.Jsoup
import java.io.ByteArrayInputStream
import java.io.File

@RunWith(RobolectricTestRunner::class)
class NoteTest {
    private val dao get() = NoteDB.instance.dao
    /**
     * One hour in milliseconds.
     */
    private val hour = 60 * 60 * 1000L

    @Before
    fun clear() = offMain { NoteDB.instance.clearAllTables() }

    private fun notes() = offMain { runBlocking { dao.flow().first() } }

    /**
     * Re-reads the note after inserting, so the caller gets it with the id the database assigned;
     * matching by title requires unique titles within a test.
     */
    private fun add(note: Note) = offMain { runBlocking { dao.add(note) } }.let { notes().first { it.title == note.title } }

    private fun openEditor(note: Note? = null): NoteAddActivity {
        // The editor is built without start's intent; the note reaches it through
        // NoteAddActivity.note, so a new note depends on that field being null.
        if (note != null) NoteAddActivity.start(RuntimeEnvironment.getApplication(), note)
        return Robolectric.buildActivity(NoteAddActivity::class.java).setup().get()
    }

    /** Binds [row] again while it still shows another note's picture, as a recycled row is bound; returns its image. */
    private fun RecyclerView.rebound(row: View) = row.findViewById<ImageView>(R.id.iv).run {
        // The red drawable marks a leftover picture that binding must replace or clear, so a note
        // without an image must end with no drawable.
        setImageDrawable(ColorDrawable(Color.RED))
        // Binds at the row's current adapter position, as the RecyclerView does for a recycled
        // row.
        adapter!!.bindViewHolder(getChildViewHolder(row), getChildAdapterPosition(row))
        drawable
    }

    private fun NoteAddActivity.save() = binding.titleBar.withText("保存").performClick()

    @Test
    fun notesTabListsNotesAndLongPressDeletes() {
        val now = System.currentTimeMillis()
        val png = File.createTempFile("note", ".png").apply {
            // A small real PNG gives the older note's img tag a file it can load.
            outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        add(Note(now - 3 * hour, now - 3 * hour, "旧的", "<p><img src=\"${Uri.fromFile(png)}\">x</p>"))
        add(Note(now, now, "新的", "<p>y</p>"))
        val rv = host(NoteFragment()).binding.rv
        waitUntil("both notes listed") { rv.childCount == 2 }
        val first = rv.getChildAt(0)
        // Newest first: the note just added is on top and shows 刚刚 as its time.
        assertEquals("新的", first.findViewById<TextView>(R.id.tv_title).text)
        assertEquals("刚刚", first.findViewById<TextView>(R.id.tv_time).text)
        assertNull("a note without an image shows none", rv.rebound(first))
        val old = rv.getChildAt(1)
        // The image from the note's first img tag loads after binding, hence the wait.
        waitUntil("its first image shown") { old.findViewById<ImageView>(R.id.iv).drawable != null }
        // Older notes show the time as HH:mm and the date on a separate line.
        assertEquals(DateTimeUtils.toDateTime(now - 3 * hour, "HH:mm"), old.findViewById<TextView>(R.id.tv_time).text)
        assertEquals(DateTimeUtils.toDateTime(now - 3 * hour, "yyyy年M月d日"), old.findViewById<TextView>(R.id.tv_date).text)

        // A long press asks for confirmation, and the positive button deletes the note.
        old.performLongClick()
        (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        waitUntil("the old note deleted and gone from the list") {
            // The list must shrink as well as the table.
            notes().map { it.title } == listOf("新的") && rv.childCount == 1
        }
    }

    @Test
    fun emptyNotesTabOpensANewNote() {
        val fragment = host(NoteFragment())
        // An empty table shows one empty-state row, and tapping it starts a new note.
        waitUntil("empty view") { fragment.binding.rv.childCount == 1 }
        fragment.binding.rv.getChildAt(0).performClick()
        val started = shadowOf(fragment.requireActivity()).nextStartedActivity
        assertEquals(NoteAddActivity::class.java.name, started.component!!.className)
    }

    @Test
    fun newNoteIsSavedAndABlankTitleIsRefused() {
        val activity = openEditor()
        // A new note has no delete button.
        assertEquals(View.GONE, activity.binding.etContent.toolbar.deleteButton.visibility)
        // A title of spaces counts as blank.
        activity.binding.etTitle.setText("  ")
        activity.save()
        assertEquals("请输入标题", ShadowToast.getTextOfLatestToast())
        // A refused save stores nothing.
        assertTrue(notes().isEmpty())

        activity.binding.etTitle.setText("购物")
        activity.binding.etContent.are.setText("牛奶")
        activity.save()
        waitUntil("saved and closed") { activity.isFinishing }
        val note = notes().single()
        assertEquals("购物", note.title)
        // The content is stored as HTML; Jsoup reduces it to its text.
        assertEquals("牛奶", Jsoup.parse(note.html).text())
        // A new note gets the same create and update time.
        assertEquals(note.createTime, note.updateTime)
    }

    @Test
    fun editingKeepsCreateTimeAndDeleteRemoves() {
        val note = add(Note(1000, 1000, "旧标题", "<p>旧内容</p>"))
        val activity = openEditor(note)
        assertEquals("旧标题", activity.binding.etTitle.text.toString())
        assertTrue(activity.binding.etContent.are.text.toString().contains("旧内容"))
        // An existing note shows the delete button.
        assertEquals(View.VISIBLE, activity.binding.etContent.toolbar.deleteButton.visibility)
        activity.binding.etTitle.setText("新标题")
        activity.save()
        waitUntil("saved") { activity.isFinishing }
        val saved = notes().single()
        assertEquals("新标题", saved.title)
        // Saving an edit keeps createTime and moves updateTime forward.
        assertEquals(1000L, saved.createTime)
        assertTrue(saved.updateTime > 1000)

        val editor = openEditor(saved)
        editor.binding.etContent.toolbar.deleteButton.performClick()
        waitUntil("deleted and closed") { editor.isFinishing && notes().isEmpty() }
    }

    @Test
    fun anEditedNoteRecreatedOnRotationIsStillUpdated() {
        val note = add(Note(1000, 1000, "旧标题", "<p>旧内容</p>"))
        NoteAddActivity.start(RuntimeEnvironment.getApplication(), note)
        // recreate() destroys and rebuilds the activity as a rotation does; saving must still
        // update the existing note, leaving one note with its createTime of 1000.
        val activity = Robolectric.buildActivity(NoteAddActivity::class.java).setup().recreate().get()
        activity.binding.etTitle.setText("新标题")
        activity.save()
        waitUntil("saved") { activity.isFinishing }
        assertEquals(listOf("新标题" to 1000L), notes().map { it.title to it.createTime })
    }

    @Test
    fun insertedImageIsSavedAsImgSrc() {
        val application = RuntimeEnvironment.getApplication()
        // The image picker needs the media read permission.
        shadowOf(application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val image = Uri.parse("content://media/external/images/1")
        // The resolver returns this stream for the URI so the editor can open it.
        shadowOf(application.contentResolver).registerInputStreamSupplier(image) { ByteArrayInputStream(ByteArray(16)) }
        val activity = openEditor()
        activity.binding.etContent.toolbar.view.withText("图片").performClick()
        // The toolbar's image button asks for content with ACTION_GET_CONTENT and waits for the
        // result.
        val pick = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.action)
        shadowOf(activity).receiveResult(pick.intent, Activity.RESULT_OK, Intent().setData(image))
        activity.binding.etTitle.setText("带图")
        activity.save()
        waitUntil("saved") { activity.isFinishing }
        // The picked content URI is stored as the img src exactly as given.
        assertTrue(notes().single().html.contains("<img src=\"$image\">"))
    }

    @Test
    fun voiceInputInsertsWhatWasHeard() {
        val activity = openEditor()
        val voice = activity.binding.etContent.toolbar.voiceButton
        // The voice button starts gone, yet touches dispatched to it are still handled.
        assertEquals(View.GONE, voice.visibility)
        fun touch(action: Int) = voice.dispatchTouchEvent(
            MotionEvent.obtain(SystemClock.uptimeMillis(), SystemClock.uptimeMillis(), action, 0f, 0f, 0)
        )
        touch(MotionEvent.ACTION_DOWN)
        // With no recognition service installed, a press only shows this toast.
        assertEquals("系统暂无识别服务", ShadowToast.getTextOfLatestToast())

        // Registering a service for the RecognitionService interface makes speech recognition
        // available.
        shadowOf(activity.packageManager).addResolveInfoForIntent(
            Intent(RecognitionService.SERVICE_INTERFACE),
            ResolveInfo().apply { serviceInfo = ServiceInfo().apply { packageName = "speech"; name = "speech.Service" } }
        )
        activity.binding.etContent.are.setText("今天")
        // Position 2 is the end of 今天, where the heard text goes.
        activity.binding.etContent.are.setSelection(2)
        touch(MotionEvent.ACTION_DOWN)
        val recognizer = shadowOf(ShadowSpeechRecognizer.getLatestSpeechRecognizer())
        recognizer.triggerOnResults(Bundle().apply {
            putStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION, arrayListOf("下雨"))
        })
        touch(MotionEvent.ACTION_UP)
        // After release, the heard word sits at the cursor.
        assertEquals("今天下雨", activity.binding.etContent.are.text.toString())
        // A no-match error shows a retry toast.
        recognizer.triggerOnError(SpeechRecognizer.ERROR_NO_MATCH)
        assertEquals("没有听清，请再说一遍", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun allNotesScreenOpensNotesAndNewNote() {
        val note = add(Note(1000, 1000, "清单", "<p>a</p>"))
        val activity = Robolectric.buildActivity(NoteMoreActivity::class.java).setup().get()
        waitUntil("listed") { activity.binding.rv.childCount == 1 }
        assertNull("a note without an image shows none", activity.binding.rv.rebound(activity.binding.rv.getChildAt(0)))
        activity.binding.rv.getChildAt(0).performClick()
        assertEquals(NoteAddActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // The tap hands the note over through NoteAddActivity.note rather than the intent.
        assertEquals(note, NoteAddActivity.note)
        // Cleared so the next check sees only what the new-note button sets.
        NoteAddActivity.note = null
        activity.binding.titleBar.withText("新建").performClick()
        assertEquals(NoteAddActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // Starting a new note leaves the field null.
        assertEquals(null, NoteAddActivity.note)
    }
}
