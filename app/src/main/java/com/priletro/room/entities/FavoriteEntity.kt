package com.priletro.room.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "favorite")
data class FavoriteEntity (
        @PrimaryKey(autoGenerate = true)
        var id: Long? = null,
        @ColumnInfo(name = "remote_id")
        val remoteId: String?,
        @ColumnInfo(name = "cod_etab")
        val codeEtab: String,
        @ColumnInfo(name = "activity_code")
        val activityCode: String?,
        @ColumnInfo(name = "locality_code")
        val localityCode: String?,
        @ColumnInfo(name = "designation_label")
        val designationLabel: String?,
        @ColumnInfo(name = "activity_label")
        val activityLabel: String?,
        @ColumnInfo(name = "city_label")
        val cityLabel: String,
        val title: String,
        val imageUrl: String?,
        val additionalInformation: String?,
        val reviewsAverage: String?,
        val reviewsCount: Int = 0,
        val latitude: Double?,
        val longitude: Double?,
        @ColumnInfo(name = "save_date")
        val saveDate: Long
) {

        /**
         * Hashes the same four fields that equals compares, so equal objects always share a hash;
         * a null field adds 0.
         */
        override fun hashCode(): Int {
                var result = codeEtab.hashCode()
                result = 31 * result + (activityCode?.hashCode() ?: 0)
                result = 31 * result + (localityCode?.hashCode() ?: 0)
                result = 31 * result + (designationLabel?.hashCode() ?: 0)
                return result
        }

        /**
         * Ignores id, title, coordinates, ratings and saveDate: a new favorite with id null equals
         * a stored copy with id 5 when code, activity, locality and designation agree.
         */
        override fun equals(other: Any?): Boolean {
                if (this === other) return true
                if (javaClass != other?.javaClass) return false

                other as FavoriteEntity

                if (codeEtab != other.codeEtab) return false
                if (activityCode != other.activityCode) return false
                if (localityCode != other.localityCode) return false
                if (designationLabel != other.designationLabel) return false

                return true
        }
}
