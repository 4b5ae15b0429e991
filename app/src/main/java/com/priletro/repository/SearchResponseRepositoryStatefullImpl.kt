package com.priletro.repository

import com.priletro.domain.resources.models.SearchResponse
import com.priletro.domain.resources.repository.SearchResponseRepository

/**
 * Keeps only the last saved response in memory; it starts out as an empty SearchResponse.
 */
class SearchResponseRepositoryStatefullImpl : SearchResponseRepository {
    private var searchData: SearchResponse = SearchResponse()
    override fun getData(): SearchResponse {
        return searchData
    }

    override fun saveData(data: SearchResponse) {
        searchData = data
    }
}
