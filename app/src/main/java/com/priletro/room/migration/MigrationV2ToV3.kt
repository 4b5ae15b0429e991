package com.priletro.room.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object MigrationV2ToV3 : Migration(2, 3) {
    override fun migrate(db: SupportSQLiteDatabase) {
        CurrentSchema.createMissingTables(db)
    }
}
