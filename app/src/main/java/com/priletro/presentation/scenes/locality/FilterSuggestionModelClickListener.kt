package com.priletro.presentation.scenes.locality

import com.priletro.domain.resources.models.ResponseListFilterSuggestion

/**
 * Click on a filter suggestion chip.
 */
fun interface FilterSuggestionModelClickListener {
    fun onClick(suggestion: ResponseListFilterSuggestion)
}
