/*
 * Maps the shortcuts table, with one row per string id holding a display label, icon, color and
 * click count.
 */
package com.priletro.room.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "shortcuts")
data class ShortcutEntity(
    @PrimaryKey
    val id: String,
    val label: String,
    val icon: String,
    val color: String,
    val clicks: Int,
) {
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + color.hashCode()
        result = 31 * result + icon.hashCode()
        return result
    }

    /**
     * The click count takes no part in equality, so a shortcut whose clicks rose from 3 to 4 still
     * equals its earlier copy.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as ShortcutEntity

        if (id != other.id) return false
        if (label != other.label) return false
        if (icon != other.icon) return false

        return true
    }
}
