/*
 * Lists the search sort options, each pairing an uppercase identifier with a French label,
 * covering relevance, distance, rating, review count and six fuel prices.
 */
package com.priletro.stargate.implementation.repositories

enum class SearchSortMode(val id: String, val value: String) {
    RELEVANCE("PERTINENCE", "Par pertinence"),
    DISTANCE("DISTANCE", "Par distance"),
    RANK("NOTE_GLOBALE", "Par note"),
    GAZOLE("GAZOLE", "Prix(Gazole)"),
    E10("E10", "Prix(SP95-E10)"),
    SP95("SP95", "Prix(SP95)"),
    SP98("SP98", "Prix(SP98)"),
    E85("E85", "Prix(E85)"),
    GPL("GPL", "Prix(GPL)"),
    REVIEWS("NOMBRE_GLOBAL_AVIS", "Par nombre d'avis");
}
