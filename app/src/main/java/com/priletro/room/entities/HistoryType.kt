/*
 * Lists the kinds of search history entries and converts each kind to and from its name.
 */
package com.priletro.room.entities

import androidx.room.TypeConverter

enum class HistoryType {
    PRO, WHO_WHAT, PHONE, WHO, WHERE,
    USER_INPUT;

    /**
     * enumValueOf throws IllegalArgumentException when a stored string matches no constant.
     */
    @TypeConverter
    fun toHistoryType(value: String) = enumValueOf<HistoryType>(value)

    @TypeConverter
    fun toString(historyType: HistoryType) = historyType.name
}
