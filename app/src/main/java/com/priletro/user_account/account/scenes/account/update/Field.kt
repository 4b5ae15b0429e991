/*
 * Immutable descriptions of the fields of an account-update form. Each subclass sets its input
 * kind through a default FieldType and holds the text value, a description, an updated flag and a
 * validation predicate. hasError receives candidate text and returns true when it is invalid.
 * Every default predicate accepts anything. Because all properties are vals, changing a field
 * means building a new instance, for example with copy.
 */
package com.priletro.user_account.account.scenes.account.update

import com.priletro.user_account.domain.models.Civility

sealed class Field{
    abstract val type : FieldType

    abstract val value : String

    abstract val description : String

    abstract val isUpdated : Boolean

    /**
     * Data-class equality compares this lambda by reference, so two fields built with separately
     * created lambdas are unequal even when every other property matches.
     */
    abstract val hasError : (String) -> Boolean

    /**
     * Stays null for Gender, FirstName, LastName and ZipCode. UserName, BirthDate and Phone
     * override it as a non-null String defaulting to empty.
     */
    open val supporting : String? = null

    /**
     * choices defaults to the value of each Civility entry, in declaration order.
     */
    data class Gender(
        override val type: FieldType = FieldType.TOGGLE,
        override val value: String = "",
        override val description: String = "",
        override val isUpdated : Boolean = false,
        override val hasError: (String) -> Boolean = { _ -> false },
        val choices : List<String> = Civility.entries.map { it.value }
    ): Field()

    data class FirstName(
        override val type: FieldType = FieldType.TEXT,
        override val value: String = "",
        override val description: String = "",
        override val isUpdated : Boolean = false,
        override val hasError: (String) -> Boolean = { _ -> false }
    ): Field()

    data class LastName(
        override val type: FieldType = FieldType.TEXT,
        override val value: String = "",
        override val description: String = "",
        override val isUpdated : Boolean = false,
        override val hasError: (String) -> Boolean = { _ -> false }
    ): Field()

    data class UserName(
        override val type: FieldType = FieldType.TEXT,
        override val value: String = "",
        override val description: String = "",
        override val isUpdated : Boolean = false,
        override val hasError: (String) -> Boolean = { _ -> false },
        override val supporting: String = ""
    ): Field()

    data class BirthDate(
        override val type: FieldType = FieldType.CALENDAR,
        override val value: String = "",
        override val description: String = "",
        override val isUpdated : Boolean = false,
        override val hasError: (String) -> Boolean = { _ -> false },
        override val supporting: String = ""
    ): Field()

    /**
     * Phone and ZipCode share NUM, but value remains a String, so leading zeros survive.
     */
    data class Phone(
        override val type: FieldType = FieldType.NUM,
        override val value: String = "",
        override val description: String = "",
        override val isUpdated : Boolean = false,
        override val hasError: (String) -> Boolean = { _ -> false },
        override val supporting: String = ""
    ): Field()

    data class ZipCode(
        override val type: FieldType = FieldType.NUM,
        override val value: String = "",
        override val description: String = "",
        override val isUpdated : Boolean = false,
        override val hasError: (String) -> Boolean = { _ -> false }
    ): Field()
}
