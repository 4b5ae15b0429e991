package com.priletro.room.migration

import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * The tables of the current schema (version 13), as Room builds them from the entities. The tree
 * holds no earlier schema, so each migration step makes sure these tables exist; tables that are
 * already there keep their rows.
 */
internal object CurrentSchema {

    private val TABLES = listOf(
        "CREATE TABLE IF NOT EXISTS `shortcuts` (`id` TEXT NOT NULL, `label` TEXT NOT NULL, `icon` TEXT NOT NULL, " +
            "`color` TEXT NOT NULL, `clicks` INTEGER NOT NULL, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `city` (`id` TEXT NOT NULL, `label` TEXT NOT NULL, `save_date` INTEGER NOT NULL, " +
            "`isCurrent` INTEGER NOT NULL, `color` TEXT, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `auto_completion` (`id` TEXT NOT NULL, `label` TEXT NOT NULL, `label_where` TEXT, " +
            "`htmlLabel` TEXT, `type` TEXT NOT NULL, `address` TEXT, `activity` TEXT, `an9` TEXT, `visual` TEXT, " +
            "`latitude` REAL, `longitude` REAL, `save_date` INTEGER NOT NULL, `ambiguityPlaceCode` TEXT, " +
            "`canLeaveReview` INTEGER NOT NULL, PRIMARY KEY(`id`))",
        "CREATE TABLE IF NOT EXISTS `draft_messages` (`conversationId` TEXT NOT NULL, `codeEtab` TEXT NOT NULL, " +
            "`proName` TEXT NOT NULL, `proActivity` TEXT NOT NULL, `message` TEXT NOT NULL, `date` INTEGER NOT NULL, " +
            "PRIMARY KEY(`conversationId`))",
        "CREATE TABLE IF NOT EXISTS `favorite` (`id` INTEGER PRIMARY KEY AUTOINCREMENT, `remote_id` TEXT, " +
            "`cod_etab` TEXT NOT NULL, `activity_code` TEXT, `locality_code` TEXT, `designation_label` TEXT, " +
            "`activity_label` TEXT, `city_label` TEXT NOT NULL, `title` TEXT NOT NULL, `imageUrl` TEXT, " +
            "`additionalInformation` TEXT, `reviewsAverage` TEXT, `reviewsCount` INTEGER NOT NULL, `latitude` REAL, " +
            "`longitude` REAL, `save_date` INTEGER NOT NULL)",
        "CREATE TABLE IF NOT EXISTS `pictures` (`picture_id` INTEGER NOT NULL, `save_date` INTEGER NOT NULL, " +
            "`cod_etab` TEXT NOT NULL, `title` TEXT NOT NULL, `file` TEXT, PRIMARY KEY(`picture_id`, `cod_etab`))",
        "CREATE TABLE IF NOT EXISTS `visit_days` (`day` INTEGER NOT NULL, `version` INTEGER NOT NULL, " +
            "PRIMARY KEY(`day`, `version`))",
    )

    fun createMissingTables(db: SupportSQLiteDatabase) {
        TABLES.forEach { db.execSQL(it) }
    }
}
