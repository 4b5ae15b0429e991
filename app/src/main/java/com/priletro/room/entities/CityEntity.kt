/*
 * Room row for the city table. isCurrent marks the selected city, and color defaults to YELLOW
 * when the constructor is not given one.
 */
package com.priletro.room.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "city")
data class CityEntity(
    @PrimaryKey val id: String,
    val label: String,
    @ColumnInfo(name = "save_date") val saveDate: Long,
    val isCurrent: Boolean,
    val color: String? = "YELLOW"
) {

    // Equality ignores the save date and the color.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as CityEntity

        if (id != other.id) return false
        if (label != other.label) return false
        return isCurrent == other.isCurrent
    }

    /**
     * Hashes exactly the fields that equals compares. Two saves of the same city with different
     * dates or colors are therefore equal and get the same hash.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + isCurrent.hashCode()
        return result
    }
}
