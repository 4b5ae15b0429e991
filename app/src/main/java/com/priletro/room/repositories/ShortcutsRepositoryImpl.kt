/*
 * Connects the shortcut DAO to the domain layer by converting between Shortcut and ShortcutEntity,
 * joining ids with "--" on write and splitting them on read. It seeds the table from SHORTCUT and
 * streams shortcuts sorted by clicks. isInitialized reports whether any row exists, so callers can
 * seed only once.
 */
package com.priletro.room.repositories

import com.priletro.domain.resources.models.Shortcut
import com.priletro.domain.resources.repository.ShortcutsRepository
import com.priletro.room.dao.ShortcutsDao
import com.priletro.room.entities.ShortcutEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ShortcutsRepositoryImpl(private val dao: ShortcutsDao) : ShortcutsRepository {

    // Shuffled first so that shortcuts with equal clicks come out in random order
    override fun getAllShortCuts(): Flow<List<Shortcut>> =
        dao.findAll()
            .map { list ->
                (list ?: emptyList()).shuffled()
                    .sortedByDescending {
                        it.clicks
                    }.map {
                        it.asDomainModel()
                    }

            }

    override fun save(items: List<Shortcut>) =
        dao.save(
            items.map { it.asEntity() }
        )

    /**
     * Joins ids with the same separator used when storing, so the string matches a row's id only
     * if the ids come in the stored order.
     */
    override fun update(
        ids: List<String>,
        clicks: Int
    ) {
        dao.update(
            ids.joinToString(SEPARATOR),
            clicks
        )
    }

    /**
     * Returns true once at least one row exists, even if only part of the catalogue was saved.
     */
    override fun isInitialized(): Boolean =
        dao.count() > DEFAULT_VALUE

    override fun initShortcuts() {
        // Saves every catalogue entry with zero clicks.
        dao.save(
            SHORTCUT.entries.map {
                it.toEntity()
            }
        )
    }

    /**
     * Splitting "46051200--00850003" gives ["46051200", "00850003"], and an id without the
     * separator gives a one-element list.
     */
    private fun ShortcutEntity.asDomainModel() =
        Shortcut(
            id.split(SEPARATOR),
            label,
            icon,
            color,
            clicks
        )

    private fun Shortcut.asEntity() =
        ShortcutEntity(
            ids.joinToString(SEPARATOR),
            label,
            icon,
            color,
            clicks
        )

    private fun SHORTCUT.toEntity() =
        ShortcutEntity(
            ids.joinToString(SEPARATOR),
            label,
            icon,
            color,
            DEFAULT_VALUE
        )

    companion object {
        private const val SEPARATOR = "--"
        private const val DEFAULT_VALUE = 0
    }
}
