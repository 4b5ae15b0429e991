package com.priletro.room.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object MigrationV8ToV9 : Migration(8, 9) {
    override fun migrate(db: SupportSQLiteDatabase) {
        CurrentSchema.createMissingTables(db)
    }
}
