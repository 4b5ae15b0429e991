package com.priletro.domain.screens.detailedSheet

import com.priletro.domain.resources.exceptions.DetailedSheetException
import com.priletro.domain.resources.models.DetailedSheet
import com.priletro.domain.resources.models.Result
import com.priletro.domain.resources.models.SelectionType
import com.priletro.domain.resources.repository.DetailedSheetRepository
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class DetailedSheetUseCaseImpl(private val repository: DetailedSheetRepository) : DetailedSheetUseCase {

    private val current = MutableStateFlow<Result<DetailedSheet, DetailedSheetException>?>(null)

    override suspend fun get(id: String, activity: String, selectionType: SelectionType) =
        repository.getDetailedSheet(id)

    override suspend fun getParticular(id: String, selectionType: SelectionType, requestId: String) =
        repository.getDetailedSheet(id, requestId)

    override fun set(result: Result<DetailedSheet, DetailedSheetException>, selectionType: SelectionType) {
        current.value = result
    }

    @Suppress("UNCHECKED_CAST")
    override fun getCurrentDetailedSheet(): StateFlow<Result<DetailedSheet, DetailedSheetException>> =
        current as StateFlow<Result<DetailedSheet, DetailedSheetException>>

    override fun clear() {
        current.value = null
    }
}
