/*
 * Maps the pictures table, where a row is keyed by picture id together with establishment code, so
 * the same picture id can recur under different establishments.
 */
package com.priletro.room.entities

import androidx.room.ColumnInfo
import androidx.room.Entity

@Entity(tableName = "pictures", primaryKeys = ["picture_id", "cod_etab"])
data class PictureEntity(
    @ColumnInfo(name = "picture_id")
    val id: Int,
    @ColumnInfo(name = "save_date")
    val saveDate: Long,
    @ColumnInfo(name = "cod_etab")
    val codeEtab: String,
    val title: String,
    val file: String?
) {
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + codeEtab.hashCode()
        result = 31 * result + title.hashCode()
        result = 31 * result + (file?.hashCode() ?: 0)
        return result
    }

    /**
     * Compares id, code, title and file but not saveDate, so a picture saved again later gives an
     * equal object; hashCode uses the same four fields.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as PictureEntity

        if (id != other.id) return false
        if (codeEtab != other.codeEtab) return false
        if (title != other.title) return false
        if (file != other.file) return false

        return true
    }
}
