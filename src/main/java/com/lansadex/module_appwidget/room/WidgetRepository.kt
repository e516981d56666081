package com.lansadex.module_appwidget.room

import androidx.room.Dao
import androidx.room.Database
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import androidx.room.Room
import androidx.room.RoomDatabase
import com.lansadex.lib_base.app.BaseApplication
import kotlinx.coroutines.flow.Flow

@Dao
interface WidgetDao {
    @Insert
    suspend fun add(entity: WidgetEntity)

    /**
     * Room deletes by primary key, so the entity must carry the id it was stored with.
     */
    @Delete
    suspend fun delete(entity: WidgetEntity)

    @Query("SELECT * FROM WidgetEntity ORDER BY id DESC")
    fun all(): Flow<List<WidgetEntity>>
}

@Database(entities = [WidgetEntity::class], version = 1, exportSchema = false)
abstract class WidgetDatabase : RoomDatabase() {
    abstract fun widgetDao(): WidgetDao
}

/** The saved widget configurations. */
object WidgetRepository {
    /**
     * The database opens on first use; the non-null assertion throws if the application object is
     * not yet available.
     */
    private val dao by lazy {
        Room.databaseBuilder(BaseApplication.getApplication()!!, WidgetDatabase::class.java, "widget.db")
            .build().widgetDao()
    }

    /** Every saved configuration, newest first, again on each change. */
    val widgets: Flow<List<WidgetEntity>> get() = dao.all()

    suspend fun saveWidget(entity: WidgetEntity) = dao.add(entity)

    suspend fun deleteWidget(entity: WidgetEntity) = dao.delete(entity)
}
