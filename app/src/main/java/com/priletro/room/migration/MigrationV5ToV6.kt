package com.priletro.room.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object MigrationV5ToV6 : Migration(5, 6) {
    override fun migrate(db: SupportSQLiteDatabase) {
        CurrentSchema.createMissingTables(db)
    }
}
