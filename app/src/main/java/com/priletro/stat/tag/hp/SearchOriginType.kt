/*
 * Declares an enum of six constants with no fields or methods.
 */
package com.priletro.stat.tag.hp

enum class SearchOriginType {
    MIEUX_NOTES,
    PLUS_POPULAIRES,
    COMMERCE_PROXIMITE,
    BEAUTE,
    RESTO,
    INCONTOURNABLES
}
