/*
 * Defines the Room database over seven entity tables at schema version 13. It hands out one DAO
 * per table through abstract factory methods that Room implements. getInstance builds one
 * process-wide instance lazily and reuses it for every later call. An older database file is
 * brought up to version 13 by running the chained migrations in ALL_MIGRATIONS.
 */
package com.priletro.room

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import com.priletro.room.dao.AutoCompletionDao
import com.priletro.room.dao.CityDao
import com.priletro.room.dao.DraftMessageDao
import com.priletro.room.dao.FavoriteDao
import com.priletro.room.dao.PendingPictureDao
import com.priletro.room.dao.ShortcutsDao
import com.priletro.room.dao.VisitDayDao
import com.priletro.room.entities.AutoCompletionEntity
import com.priletro.room.entities.CityEntity
import com.priletro.room.entities.DraftMessage
import com.priletro.room.entities.FavoriteEntity
import com.priletro.room.entities.PictureEntity
import com.priletro.room.entities.ShortcutEntity
import com.priletro.room.entities.VisitDayEntity
import com.priletro.room.migration.MigrationV10ToV11
import com.priletro.room.migration.MigrationV11ToV12
import com.priletro.room.migration.MigrationV12ToV13
import com.priletro.room.migration.MigrationV1ToV2
import com.priletro.room.migration.MigrationV2ToV3
import com.priletro.room.migration.MigrationV3ToV4
import com.priletro.room.migration.MigrationV4ToV5
import com.priletro.room.migration.MigrationV5ToV6
import com.priletro.room.migration.MigrationV6ToV7
import com.priletro.room.migration.MigrationV7ToV8
import com.priletro.room.migration.MigrationV8ToV9
import com.priletro.room.migration.MigrationV9ToV10

@Database(
    entities = [
        ShortcutEntity::class,
        CityEntity::class,
        AutoCompletionEntity::class,
        DraftMessage::class,
        FavoriteEntity::class,
        PictureEntity::class,
        VisitDayEntity::class
    ],
    version = 13,
    exportSchema = false
)
abstract class AppDatabase : RoomDatabase() {

    abstract fun createShortCutDao(): ShortcutsDao

    abstract fun createAutoCompletionDao(): AutoCompletionDao

    abstract fun createCityDao(): CityDao

    abstract fun createDraftMessageDao(): DraftMessageDao

    abstract fun createFavoriteDao(): FavoriteDao

    abstract fun createPendingPictureDao(): PendingPictureDao

    abstract fun createVisitDayDao(): VisitDayDao

    companion object {
        /**
         * Volatile makes the instance written by the building thread visible to readers that skip
         * the lock in getInstance.
         */
        @Volatile
        private var instance: AppDatabase? = null

        /**
         * Room chains these by start and end version, so a file at version 10 gets 10→11, 11→12
         * and then 12→13. Without a complete path and with no destructive fallback set, Room
         * throws when it opens the file.
         */
        val ALL_MIGRATIONS: Array<Migration> = arrayOf(
            MigrationV1ToV2, MigrationV2ToV3, MigrationV3ToV4, MigrationV4ToV5,
            MigrationV5ToV6, MigrationV6ToV7, MigrationV7ToV8, MigrationV8ToV9,
            MigrationV9ToV10, MigrationV10ToV11, MigrationV11ToV12, MigrationV12ToV13
        )

        /**
         * The unlocked check returns quickly once the database is built. The second check inside
         * the lock stops two racing threads from each building a database.
         */
        fun getInstance(context: Context): AppDatabase {
            return instance ?: synchronized(this) {
                instance ?: build(context).also { instance = it }
            }
        }


        /**
         * Uses the application context so the singleton holds no shorter-lived context. The
         * database file is named db.
         */
        private fun build(context: Context) =
            Room.databaseBuilder(
                context.applicationContext,
                AppDatabase::class.java,
                "db"
            )
                .addMigrations(*ALL_MIGRATIONS)
                .build()

    }
}
