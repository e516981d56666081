package com.lansadex.module_note

import androidx.room.Entity
import androidx.room.PrimaryKey

/** A note: its title and rich text as HTML. */
@Entity
data class Note(
    val createTime: Long,
    val updateTime: Long,
    val title: String,
    val html: String,
    @PrimaryKey(autoGenerate = true)
    val id: Int = 0
) {
    /** The time the lists show: when the note was last saved. */
    val timestamp: Long get() = updateTime
}
