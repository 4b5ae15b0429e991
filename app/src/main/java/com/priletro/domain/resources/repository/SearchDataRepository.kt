package com.priletro.domain.resources.repository

import com.priletro.domain.resources.models.SearchData
import kotlinx.coroutines.flow.Flow

interface SearchDataRepository {
    fun getData(): Flow<SearchData>
    fun getCurrentData(): SearchData
    fun saveData(data: SearchData)
}
