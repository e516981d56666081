/*
 * Screen for writing a new note or editing the one handed over through the companion's note field.
 * initView wires everything up: image insertion after a media permission check, a delete button
 * that exists only when editing, a press-and-hold voice popup whose recognized text goes into the
 * rich editor, pre-filling the fields from the note, and saving from the title bar. Saving adds a
 * new row when note is null and otherwise updates a copy of it, then closes the screen. An
 * information-flow ad is loaded on each resume and destroyed with the activity, together with the
 * speech recognizer.
 */
package com.lansadex.module_note

import android.annotation.SuppressLint
import android.content.Context
import android.net.Uri
import android.speech.SpeechRecognizer
import android.util.Log
import android.view.MotionEvent
import androidx.lifecycle.lifecycleScope
import com.chinalwb.are.spans.AreImageSpan
import com.lansadex.lib_base.app.BaseActivity
import com.lansadex.lib_base.app.BaseViewModel
import com.lansadex.lib_base.recycler.goActivity
import com.lansadex.lib_base.recycler.hide
import com.lansadex.lib_base.utils.KeyboardUtils
import com.lansadex.lib_base.utils.PictureSelectorUtils
import com.lansadex.lib_base.utils.permission.PermissionUtils
import com.lansadex.module_note.databinding.NoteActivityAddNoteBinding
import com.sc.lib_ad.destroyInformationFlowAd
import com.sc.lib_ad.loadInformationFlowAd
import kotlinx.coroutines.launch

class NoteAddActivity : BaseActivity<BaseViewModel, NoteActivityAddNoteBinding>(
    NoteActivityAddNoteBinding::inflate
) {

    companion object {

        /**
         * Hands the note to edit from start() to the new activity; null means a new note is being
         * written. onDestroy resets it, unless the screen is recreated (a rotation).
         */
        var note: Note? = null

        fun start(context: Context, note: Note) {
            // Must be set before goActivity, since the new instance reads note during its own
            // initView.
            this.note = note
            context.goActivity(NoteAddActivity::class.java)
        }
    }

    /**
     * Created in initView and released in onDestroy.
     */
    private lateinit var speechRecognizer: SpeechRecognizer

    /**
     * Resolved on first use, which happens only when deleting or saving.
     */
    private val dao by lazy { NoteDB.instance.dao }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        setTopView(binding.titleBar)
        changeBarState { it.copy(enableImmersiveStatus = false, statusBarDarkFont = true) }

        val activity = this
        binding.etContent.toolbar.imageStyle.setImageClickListener {
            PermissionUtils.doOnHasMediaImagePermission(activity) {
                KeyboardUtils.hideKeyboard(activity)
                binding.root.clearFocus()
                // Only the first picked item, it[0], is inserted, by its path parsed as a Uri.
                PictureSelectorUtils.pickerPic(activity, true) {
                    binding.etContent.toolbar.imageStyle.insertImage(
                        Uri.parse(it[0].path), AreImageSpan.ImageType.URI
                    )
                }
            }
        }
        binding.etContent.toolbar.voiceButton.hide()

        with(binding.etContent.toolbar.deleteButton) {
            // A new note has nothing stored to delete; if the button is still clicked, the null
            // check below makes it do nothing.
            if (note == null) hide()
            setOnClickListener {
                note?.let {
                    // finish runs after delete returns in the same block, so the screen closes
                    // only once the row is removed.
                    launchIO {
                        dao.delete(it)
                        activity.finish()
                    }
                }
            }
        }

        speechRecognizer = SpeechRecognizer.createSpeechRecognizer(this)
        val window = VoicePopupWindow(this, speechRecognizer)
        window.setVoiceResultListener(object : VoicePopupWindow.VoiceResultListener {
            override fun onResult(result: String?) {
                if (result == null) return
                val are = binding.etContent.are
                val cursor = are.selectionStart
                val editable = are.editableText
                // The cursor must lie strictly inside the text: with "abc" and cursor 1 the result
                // goes between "a" and "bc", while cursor 3 (the end) or -1 falls through to
                // append.
                if (cursor >= 0 && cursor < editable.length) {
                    editable.insert(cursor, result)
                } else {
                    editable.append(result)
                }
            }

            override fun onError(msg: String) {
                activity.showToast(msg)
            }
        })

        binding.etContent.toolbar.setSpeechEvent {
            // Every branch returns true, including this early exit when no recognition service
            // exists.
            if (!SpeechRecognizer.isRecognitionAvailable(activity)) {
                Log.e(SpeechRecognizer::class.java.simpleName, "系统暂无识别服务")
                activity.showToast("系统暂无识别服务")
                return@setSpeechEvent true
            }
            // Pressing shows the popup anchored at the voice button, and releasing or cancelling
            // dismisses it; other actions such as moves are ignored.
            when (it.action) {
                MotionEvent.ACTION_DOWN -> {
                    window.showPopupWindow(binding.etContent.toolbar.voiceButton)
                }

                MotionEvent.ACTION_UP,
                MotionEvent.ACTION_CANCEL -> {
                    window.dismiss()
                }
            }
            true
        }


        // Fields are filled from the stored title and HTML only when editing.
        note?.let {
            binding.etTitle.setText(it.title)
            binding.etContent.fromHtml(it.html)
        }

        binding.titleBar.setRightClick {
            val title = binding.etTitle.text.toString()
            // A title of only spaces counts as blank; empty content is allowed.
            if (title.isBlank()) {
                showToast("请输入标题")
                return@setRightClick
            }
            lifecycleScope.launch {
                val now = System.currentTimeMillis()
                // A new note gets the same time for createTime and updateTime; an edit uses copy,
                // so createTime and every other unnamed field keep their old values.
                note.let { old ->
                    if (old == null) {
                        dao.add(
                            Note(
                                createTime = now,
                                updateTime = now,
                                title = title,
                                html = binding.etContent.html
                            )
                        )
                    } else {
                        dao.update(
                            old.copy(
                                updateTime = now,
                                title = title,
                                html = binding.etContent.html
                            )
                        )
                    }
                }
                activity.finish()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Called on every resume, so the ad is reloaded each time the screen returns to the front.
        loadInformationFlowAd(binding.ad)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cleared so a later launch without start() opens an empty editor instead of the last
        // edited note; kept for the instance that replaces this one on a rotation.
        if (!isChangingConfigurations) note = null
        // Any running recognition is cancelled before the recognizer is destroyed.
        speechRecognizer.cancel()
        speechRecognizer.destroy()
        destroyInformationFlowAd()
    }
}
