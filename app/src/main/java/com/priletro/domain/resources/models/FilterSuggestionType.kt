/*
 * Each suggestion kind carries a string value, which for the TRANSAC and RESA constants adds an
 * underscore absent from the constant name.
 */
package com.priletro.domain.resources.models

// Suggestions types
enum class FilterSuggestionType(val value: String) {
    FILTRE("FILTRE"),
    QUI("QUI"),
    QUOI("QUOI"),
    TRANSACSANTE("TRANSAC_SANTE"),
    TRANSACBEAUTE("TRANSAC_BEAUTE"),
    TRANSACRESTO("TRANSAC_RESTO"),
    RESARESTO("RESA_RESTO"),
    CATEGORIE("CATEGORIE"),
    UNKNOWN("UNKNOWN")
}
