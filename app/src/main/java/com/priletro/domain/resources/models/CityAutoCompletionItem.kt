package com.priletro.domain.resources.models

/**
 * A saved city offered as a where suggestion.
 */
data class CityAutoCompletionItem(override val id: String, override val label: String) :
    AutoCompletionItem(id, AutoCompletionType.CITY, label)
