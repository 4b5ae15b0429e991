package com.priletro.stargate.datasources

import com.priletro.domain.resources.models.ResponseListFilterSuggestion
import com.priletro.domain.resources.models.Result
import com.priletro.domain.resources.models.SearchData
import com.priletro.stargate.models.ResLR

/**
 * The search API: the results list of a what/where search and the POIs of a map frame.
 */
interface ResponseListDataSource {
    suspend fun fetchListResponse(searchData: SearchData): Result<CompleteResponse<ResLR>, Throwable>
    suspend fun fetchSearchPoi(searchData: SearchData): Result<CompleteResponse<ResLR>, Throwable>
    suspend fun getSuggestionsJson(data: SearchData): String
    suspend fun decodeSuggestions(encoded: String): List<ResponseListFilterSuggestion>
}
