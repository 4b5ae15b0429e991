package com.priletro.room.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object MigrationV9ToV10 : Migration(9, 10) {
    override fun migrate(db: SupportSQLiteDatabase) {
        CurrentSchema.createMissingTables(db)
    }
}
