/*
 * Holds one publication: its kind, date, optional availability range, title and content, an
 * optional action with link, media list, usage terms, URL, discount code and menu details, with
 * enums that classify each.
 */
package com.priletro.domain.resources.models

import java.util.Date

data class Publication(
    val id: String,
    val type: Type,
    val date: Date,
    val availability: ClosedRange<Date>?,
    val title: String,
    val content: String,
    val action: Action?,
    val actionLink: String?,
    val medias: List<String>,
    val usageTerms: String?,
    val url: String?,
    val discountCode: String?,
    val menuType: MenuType,
    val menuDate: Date?
) {

    enum class Action {
        BOOK,
        BUY,
        ORDER,
        LEARN_MORE,
        REGISTER,
        SHOW_CODE
    }

    enum class Type {
        MENU,
        DISCOUNT,
        EVENT,
        NEWS,
        OTHER,
        NONE
    }

    /**
     * menuType is non-null, so NONE is the value to use when neither LUNCH nor DINNER applies.
     */
    enum class MenuType {
        LUNCH,
        DINNER,
        NONE
    }
}
