package com.lansadex.lib_base.utils

import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import java.io.File

/** A picked image: [path] is its content uri, [realPath] a copy of it in the app's files. */
data class PickedImage(val path: String, val realPath: String)

/** Picks images from the system's picker. */
class PicSelector private constructor() {

    class Build(private val activity: ComponentActivity) {
        private var singleMode = true
        private var resultListener: (PickedImage) -> Unit = {}

        fun isSingleMode(singleMode: Boolean) = apply { this.singleMode = singleMode }

        /** Called once for each picked image. */
        fun setResultListener(listener: (PickedImage) -> Unit) = apply { resultListener = listener }

        fun build() = pick(activity, singleMode) { it.forEach(resultListener) }
    }

    companion object {
        /** Opens the picker; [callback] gets the picked images, none if the user backs out. */
        fun pick(activity: ComponentActivity, singleMode: Boolean, callback: (List<PickedImage>) -> Unit) {
            if (singleMode) {
                activity.launchForResult(ActivityResultContracts.GetContent(), "image/*") { uri ->
                    callback(listOfNotNull(uri).map { copy(activity, it) })
                }
            } else {
                activity.launchForResult(ActivityResultContracts.GetMultipleContents(), "image/*") { uris ->
                    callback(uris.map { copy(activity, it) })
                }
            }
        }

        private fun copy(activity: ComponentActivity, uri: Uri): PickedImage {
            val file = File(File(activity.filesDir, "picked").apply { mkdirs() }, "${System.nanoTime()}.img")
            activity.contentResolver.openInputStream(uri)!!.use { input ->
                file.outputStream().use { input.copyTo(it) }
            }
            return PickedImage(uri.toString(), file.absolutePath)
        }
    }
}
