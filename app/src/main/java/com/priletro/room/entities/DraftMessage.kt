/*
 * Room row for draft_messages, one per conversationId. It is declared as a plain class, so
 * equality over all six fields is written by hand.
 */
package com.priletro.room.entities

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "draft_messages")
class DraftMessage(
    @PrimaryKey val conversationId: String,
    val codeEtab: String,
    val proName: String,
    val proActivity: String,
    val message: String,
    val date: Long
) {

    /**
     * Two drafts are equal only when every field matches, including date. Resaving the same text
     * at a new time therefore gives an object that is not equal to the old one.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as DraftMessage

        if (conversationId != other.conversationId) return false
        if (date != other.date) return false
        if (codeEtab != other.codeEtab) return false
        if (proName != other.proName) return false
        if (proActivity != other.proActivity) return false
        if (message != other.message) return false

        return true
    }

    /**
     * Folds the same six fields as equals with the usual 31 multiplier, so equal drafts get the
     * same hash.
     */
    override fun hashCode(): Int {
        var result = conversationId.hashCode()
        result = 31 * result + date.hashCode()
        result = 31 * result + codeEtab.hashCode()
        result = 31 * result + proName.hashCode()
        result = 31 * result + proActivity.hashCode()
        result = 31 * result + message.hashCode()
        return result
    }
}
