package com.priletro.domain.resources.repository

import com.priletro.domain.resources.models.ResponseListFilterSuggestion
import com.priletro.domain.resources.models.SearchData

interface SuggestionsRepository {
    suspend fun getSuggestionsJson(data: SearchData): String
    suspend fun decodeSuggestions(encoded: String): List<ResponseListFilterSuggestion>
}
