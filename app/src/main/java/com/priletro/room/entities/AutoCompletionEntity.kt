/*
 * Room row for the auto_completion table, keyed by a string id. Its save_date drives the DAO's
 * ordering and pruning.
 */
package com.priletro.room.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "auto_completion")
data class AutoCompletionEntity(
    @PrimaryKey val id: String,
    val label: String,
    @ColumnInfo(name = "label_where") val labelWhere: String?,
    val htmlLabel: String?,
    val type: String,
    val address: String?,
    val activity: String?,
    val an9: String?,
    val visual: String?,
    val latitude : Double?,
    val longitude: Double?,
    @ColumnInfo(name = "save_date") val saveDate: Long,
    val ambiguityPlaceCode: String?,
    val canLeaveReview: Boolean
) {

    // Only a subset of the fields takes part in equality.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as AutoCompletionEntity

        // address, htmlLabel, an9, visual, the coordinates and ambiguityPlaceCode are not
        // compared. Two rows that differ only in those fields are therefore equal.
        if (id != other.id) return false
        if (label != other.label) return false
        if (labelWhere != other.labelWhere) return false
        if (type != other.type) return false
        if (activity != other.activity) return false
        if (saveDate != other.saveDate) return false
        return canLeaveReview == other.canLeaveReview
    }

    /**
     * Hashes id, label, labelWhere, type and saveDate, all of which equals also compares, so equal
     * entities always get the same hash. Leaving out activity and canLeaveReview can only make
     * unequal entities share a hash.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + label.hashCode()
        result = 31 * result + (labelWhere?.hashCode() ?: 0)
        result = 31 * result + type.hashCode()
        result = 31 * result + saveDate.hashCode()
        return result
    }
}
