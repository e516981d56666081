@file:JvmName("NoteFragmentKt")

package com.lansadex.module_note

/**
 * Uses the device wall clock, so changing it shifts the "just now" window.
 */
fun getCurrentTime(): Long {
    return System.currentTimeMillis()
}
