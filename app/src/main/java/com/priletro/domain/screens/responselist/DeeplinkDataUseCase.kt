/*
 * Contract for decoding filter suggestions from a string and for reading suggestion and sort data
 * as strings.
 */
package com.priletro.domain.screens.responselist

import com.priletro.domain.resources.models.ResponseListFilterSuggestion

interface DeeplinkDataUseCase {
    suspend fun decodeSuggestionsData(value: String): List<ResponseListFilterSuggestion>

    suspend fun getSuggestionsJson(): String

    suspend fun getSortData(): String
}
