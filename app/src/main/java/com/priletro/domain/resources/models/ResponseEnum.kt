/*
 * Enumerates named constants, each paired with the fixed string stored in value.
 */
package com.priletro.domain.resources.models

enum class ResponseEnum(val value: String) {
    RESTAURANT("Restaurants"),
    HEBERGEMENT("Hébergement"),
    BUDGET_RESTAURANT("BUDGET"),
    CATEGORY_HOTEL("CATEGORIE"),
    NONE("none"),

}
