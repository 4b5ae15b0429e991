package com.priletro.repository

import com.priletro.domain.resources.models.SearchResponse
import com.priletro.domain.resources.repository.SearchResponseRepository

/**
 * Keeps only the last saved response in memory; it starts out as an empty SearchResponse.
 */
class SearchResponseRepositoryStatefullImpl : SearchResponseRepository {
    private var searchResponse: SearchResponse = SearchResponse()
    override fun getData(): SearchResponse {
        return searchResponse
    }

    override fun saveData(data: SearchResponse) {
        searchResponse = data
    }
}
