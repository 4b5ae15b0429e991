/*
 * Lists search sort modes, each paired with the id string it carries.
 */
package com.priletro.domain.resources.models

enum class SearchSortMode(val id: String) {
    RELEVANCE("PERTINENCE"),
    DISTANCE("DISTANCE"),
    RANK("NOTE_GLOBALE"),
    REVIEWS("NOMBRE_GLOBAL_AVIS"),
}
