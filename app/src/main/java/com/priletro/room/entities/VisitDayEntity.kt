/*
 * Records visited days per version in visit_days; day and version together form the primary key,
 * so the same pair cannot be stored twice.
 */
package com.priletro.room.entities

import androidx.room.Entity

@Entity(primaryKeys = ["day", "version"], tableName = "visit_days")
data class VisitDayEntity(
    val day: Int,
    val version: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as VisitDayEntity

        if (day != other.day) return false
        if (version != other.version) return false

        return true
    }
}
