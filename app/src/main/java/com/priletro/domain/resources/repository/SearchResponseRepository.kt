package com.priletro.domain.resources.repository

import com.priletro.domain.resources.models.SearchResponse

interface SearchResponseRepository {
    fun getData(): SearchResponse
    fun saveData(data: SearchResponse)
}

/** Callers read the last response as a property. */
val SearchResponseRepository.data: SearchResponse get() = getData()
