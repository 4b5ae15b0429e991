/*
 * Contract for the state behind a response list screen. The main and complementary results and the
 * two loading flags are StateFlows, so collectors always see a current value. Response data,
 * search data, unique ids, saving a codeEtab, and loading or resetting landmarks are reached
 * through plain calls.
 */
package com.priletro.domain.screens.responselist

import com.priletro.domain.resources.exceptions.ResponseListException
import com.priletro.domain.resources.models.ResponseList
import com.priletro.domain.resources.models.Result
import com.priletro.domain.resources.models.SearchData
import kotlinx.coroutines.flow.StateFlow

interface ResponseListUseCase {
    fun getCurrentResponseList(): StateFlow<Result<ResponseList, ResponseListException>>

    fun getCurrentComplementaryResponseList(): StateFlow<Result<ResponseList, ResponseListException>>

    fun getCurrentResponseData(): List<String>

    fun getSearchData(): SearchData

    fun isLoading(): StateFlow<Boolean>

    fun isLandmarksLoading(): StateFlow<Boolean>

    fun generateUniqueId(): String

    fun saveCodeEtab(codeEtab: String)

    suspend fun getLandmarks()

    fun resetLandmarks()
}
