/*
 * Stores notes for NoteDB: suspend calls add, change or remove one note, while flow streams all
 * notes, newest first.
 */
package com.lansadex.module_note

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Update
import kotlinx.coroutines.flow.Flow

@Dao
interface NoteDao {
    @Insert
    suspend fun add(note: Note)

    /**
     * Room matches the row by id, so pass a note read from the table.
     */
    @Update
    suspend fun update(note: Note)

    @Delete
    suspend fun delete(note: Note)

    /** Every note, newest first, again whenever the table changes. */
    @Query("SELECT * FROM Note ORDER BY updateTime DESC")
    fun flow(): Flow<List<Note>>
}
