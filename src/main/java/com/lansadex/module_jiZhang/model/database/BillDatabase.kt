/*
 * Defines the Room database for bills, bill names and bill statistics, and gives out one shared
 * instance that is built on first use. The volatile field and the lock together make sure only one
 * builder result is ever stored, even when threads race. Callers reach each table through the DAO
 * getters on that instance.
 */
package com.lansadex.module_jiZhang.model.database

import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.lansadex.lib_base.app.BaseApplication
import com.lansadex.module_jiZhang.model.dao.BillDao
import com.lansadex.module_jiZhang.model.dao.BillNameDao
import com.lansadex.module_jiZhang.model.dao.BillTongjiDao
import com.lansadex.module_jiZhang.model.entity.BillEntity
import com.lansadex.module_jiZhang.model.entity.BillNameEntity
import com.lansadex.module_jiZhang.model.entity.BillTongjiEntity

/**
 * Changing any of the three entities without raising this version and adding a migration makes
 * Room fail when it opens an existing database file.
 */
@Database(
    entities = [
        BillEntity::class,
        BillNameEntity::class,
        BillTongjiEntity::class
    ], version = 1
)
abstract class BillDatabase : RoomDatabase() {
    abstract fun billDao(): BillDao
    abstract fun billNameDao(): BillNameDao
    abstract fun billTongjiDao(): BillTongjiDao

    companion object {
        @Volatile
        private var instance: BillDatabase? = null

        fun getInstance(): BillDatabase {
            // The volatile field is read only once here, so a non-null instance skips the lock
            // entirely and the local variable is what gets returned.
            var database = instance
            if (database == null) {
                synchronized(this) {
                    // Throws if BaseApplication has no application set, so this must not run
                    // before the application starts. Another caller may have built it while this
                    // one waited for the lock.
                    val application = BaseApplication.getApplication()!!
                    database = instance ?: Room.databaseBuilder(
                        application,
                        BillDatabase::class.java, "custom1.db"
                    )
                        .build()
                    instance = database
                }
            }
            // This is non-null because it was either read as non-null above or assigned inside the
            // lock.
            return database!!
        }
    }
}
