/*
 * Exposes the domain suggestion repository by forwarding each call unchanged to the response-list
 * data source, which both fetches the suggestions JSON for a search and decodes it back into
 * suggestion models.
 */
package com.priletro.stargate.implementation.repositories

import com.priletro.domain.resources.models.ResponseListFilterSuggestion
import com.priletro.domain.resources.models.SearchData
import com.priletro.domain.resources.repository.SuggestionsRepository
import com.priletro.stargate.datasources.ResponseListDataSource

class SuggestionsRepositoryImpl(
    private val dataSource: ResponseListDataSource,
) : SuggestionsRepository {

    override suspend fun getSuggestionsJson(data: SearchData): String =
        dataSource.getSuggestionsJson(data)

    override suspend fun decodeSuggestions(encoded: String): List<ResponseListFilterSuggestion> =
        dataSource.decodeSuggestions(encoded)
}
