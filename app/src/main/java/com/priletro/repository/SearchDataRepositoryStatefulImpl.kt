package com.priletro.repository

import com.priletro.domain.resources.models.InputSource
import com.priletro.domain.resources.models.SearchData
import com.priletro.domain.resources.repository.SearchDataRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * In-memory only; a new instance starts again from the AROUND_ME source.
 */
class SearchDataRepositoryStatefulImpl : SearchDataRepository {
    private var searchData: MutableStateFlow<SearchData> =
        MutableStateFlow(SearchData(inputSource = InputSource.AROUND_ME))

    /**
     * Collectors get the current value immediately, then each later change.
     */
    override fun getData(): Flow<SearchData> {
        return searchData
    }

    override fun getCurrentData(): SearchData {
        return searchData.value
    }

    /**
     * StateFlow compares by equality, so saving a value equal to the current one emits nothing.
     */
    override fun saveData(data: SearchData) {
        searchData.value = when (data.label) {
            data.label -> data
            else -> {
                data.copy()
            }
        }
    }
}
