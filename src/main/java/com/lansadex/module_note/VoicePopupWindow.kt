/*
 * Wraps a popup and a caller-supplied SpeechRecognizer. Construction installs the one recognition
 * callback. showPopupWindow resets the status line, shows the popup centred and starts
 * recognition, and dismiss stops listening and hides the popup. The status text follows the ready,
 * speech-start and speech-end events, while the final text or a mapped error message goes to the
 * listener. Results that arrive after dismiss still reach that listener.
 */
package com.lansadex.module_note

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.speech.RecognitionListener
import android.speech.RecognizerIntent
import android.speech.SpeechRecognizer
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import com.lansadex.module_note.databinding.NoteVoicePopupBinding

/**
 * Shown while the voice button is held: listens through [speechRecognizer] and hands the words
 * it heard, or what went wrong, to the listener.
 */
class VoicePopupWindow(activity: Activity, private val speechRecognizer: SpeechRecognizer) {

    interface VoiceResultListener {
        fun onResult(result: String?)
        fun onError(msg: String)
    }

    /**
     * Inflated once, so each show reuses the same views and must reset their text.
     */
    private val binding = NoteVoicePopupBinding.inflate(activity.layoutInflater)
    private val popup = PopupWindow(
        binding.root, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT
    )
    /**
     * Until setVoiceResultListener is called, results and errors are dropped.
     */
    private var listener: VoiceResultListener? = null

    init {
        // A recognizer holds one listener, so setting another on the same recognizer elsewhere
        // would stop these callbacks.
        speechRecognizer.setRecognitionListener(object : RecognitionListener {
            override fun onReadyForSpeech(params: Bundle?) {
                binding.tvState.text = "请说话"
            }

            override fun onBeginningOfSpeech() {
                binding.tvState.text = "正在聆听…"
            }

            override fun onEndOfSpeech() {
                binding.tvState.text = "正在识别…"
            }

            // Only the first candidate is passed on, and null when the bundle or its list is
            // missing or empty.
            override fun onResults(results: Bundle?) {
                listener?.onResult(
                    results?.getStringArrayList(SpeechRecognizer.RESULTS_RECOGNITION)?.firstOrNull()
                )
            }

            // No-match and speech timeout share one "say it again" message. Unmapped codes keep
            // their number, for example "语音识别失败(5)".
            override fun onError(error: Int) {
                listener?.onError(
                    when (error) {
                        SpeechRecognizer.ERROR_NO_MATCH, SpeechRecognizer.ERROR_SPEECH_TIMEOUT -> "没有听清，请再说一遍"
                        SpeechRecognizer.ERROR_INSUFFICIENT_PERMISSIONS -> "没有录音权限"
                        SpeechRecognizer.ERROR_NETWORK, SpeechRecognizer.ERROR_NETWORK_TIMEOUT -> "网络异常"
                        else -> "语音识别失败($error)"
                    }
                )
            }

            // RecognitionListener requires these; level, audio, partial and event callbacks are
            // not used.
            override fun onRmsChanged(rmsdB: Float) {}
            override fun onBufferReceived(buffer: ByteArray?) {}
            override fun onPartialResults(partialResults: Bundle?) {}
            override fun onEvent(eventType: Int, params: Bundle?) {}
        })
    }

    fun setVoiceResultListener(listener: VoiceResultListener) {
        this.listener = listener
    }

    /** Shows the window over [anchor] and starts listening. */
    fun showPopupWindow(anchor: View) {
        // Resets text left from the previous session, such as "正在识别…".
        binding.tvState.text = "请说话"
        popup.showAtLocation(anchor, Gravity.CENTER, 0, 0)
        // Free-form model with Mandarin (zh-CN) as the recognition language.
        speechRecognizer.startListening(
            Intent(RecognizerIntent.ACTION_RECOGNIZE_SPEECH)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE_MODEL, RecognizerIntent.LANGUAGE_MODEL_FREE_FORM)
                .putExtra(RecognizerIntent.EXTRA_LANGUAGE, "zh-CN")
        )
    }

    /** Stops listening (what was heard still arrives) and closes the window. */
    fun dismiss() {
        // stopListening ends capture but lets recognition finish, so onResults can still fire
        // after the popup closes.
        speechRecognizer.stopListening()
        popup.dismiss()
    }
}
