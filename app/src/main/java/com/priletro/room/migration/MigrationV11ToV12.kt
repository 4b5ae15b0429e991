package com.priletro.room.migration

import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

object MigrationV11ToV12 : Migration(11, 12) {
    override fun migrate(db: SupportSQLiteDatabase) {
        CurrentSchema.createMissingTables(db)
    }
}
