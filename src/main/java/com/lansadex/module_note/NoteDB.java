package com.lansadex.module_note;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

import com.lansadex.lib_base.app.BaseApplication;

/** The notes' database, one for the app; it opens when first used, after the app has started. */
@Database(entities = {Note.class}, version = 1, exportSchema = false)
public abstract class NoteDB extends RoomDatabase {
  public static final NoteDB instance = Room.databaseBuilder(
      BaseApplication.Companion.getApplication(), NoteDB.class, "note.db").build();

  public abstract NoteDao getDao();
}
