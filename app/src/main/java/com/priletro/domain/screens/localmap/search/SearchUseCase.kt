package com.priletro.domain.screens.localmap.search

import com.priletro.domain.resources.exceptions.ResponseListException
import com.priletro.domain.resources.exceptions.TechnicalException
import com.priletro.domain.resources.models.Failure
import com.priletro.domain.resources.models.Location
import com.priletro.domain.resources.models.ResponseList
import com.priletro.domain.resources.models.Result
import com.priletro.domain.resources.models.SearchData
import com.priletro.domain.resources.models.SelectionType
import com.priletro.domain.resources.models.Success
import com.priletro.domain.resources.repository.ResponseListRepository
import com.priletro.domain.resources.repository.ReversSearchRepository
import com.priletro.domain.resources.repository.SearchDataRepository
import com.priletro.domain.screens.detailedSheet.DetailedSheetUseCase
import com.priletro.domain.screens.responselist.GetResponseListUseCase
import com.priletro.domain.screens.responselist.ResponseListUseCase
import com.priletro.domain.screens.reverse.GetReverseUseCase

import java.util.UUID

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Runs the searches of the local map (what/where, rubrics, map frame, ambiguity choice, one
 * establishment's sheet) and keeps the last results list for the screens. The list holds null until
 * a first search ends.
 */
@Suppress("UNCHECKED_CAST")
class SearchUseCase(
    private val responseListRepository: ResponseListRepository,
    private val searchDataRepository: SearchDataRepository,
    private val detailedSheetUseCase: DetailedSheetUseCase,
    private val reversSearchRepository: ReversSearchRepository,
) : ResponseListUseCase, GetResponseListUseCase, GetReverseUseCase {

    private val responseList = MutableStateFlow<Result<ResponseList, ResponseListException>?>(null)
    private val complementaryResponseList = MutableStateFlow<Result<ResponseList, ResponseListException>?>(null)
    private val loading = MutableStateFlow(false)
    private val landmarksLoading = MutableStateFlow(false)

    /**
     * Saves the request as the current search, asks the repository and publishes its answer.
     */
    override suspend fun get(data: SearchData): Result<ResponseList, ResponseListException> {
        searchDataRepository.saveData(data)
        loading.value = true
        val result = callerSearch.get(data)
        responseList.value = result
        loading.value = false
        return result
    }

    /**
     * A phone number's search (the reversed directory): its answer is published as the current results list.
     */
    override suspend fun getReverse(query: String): Result<ResponseList, ResponseListException> {
        loading.value = true
        val result = reversSearchRepository.getReverseSearch(query)
        responseList.value = result
        loading.value = false
        return result
    }

    /**
     * A search whose answer goes to its caller only (a home module's): neither the current search nor the current
     * results list of the map and the discovery.
     */
    val callerSearch = object : GetResponseListUseCase {
        override suspend fun get(data: SearchData) = responseListRepository.getResponseList(data).toResponseListResult()
    }

    /**
     * The next page (ResponseList.ITEMS_PER_PAGE results) of the current search, appended to its results; nothing
     * while a search runs or when the results have no next page.
     */
    suspend fun getNextPage() {
        val current = (responseList.value as? Success<ResponseList>)?.value ?: return
        if (!current.hasNext || loading.value) return
        loading.value = true
        val offset = current.offset + ResponseList.ITEMS_PER_PAGE
        val next = callerSearch.get(searchDataRepository.getCurrentData().copy(offset = offset, limit = ResponseList.ITEMS_PER_PAGE))
        // a search started meanwhile replaced the results: its page is not theirs
        if (next is Success && (responseList.value as? Success<ResponseList>)?.value === current) {
            responseList.value = Success(current.copy(items = current.items + next.value.items, offset = offset, hasNext = next.value.hasNext))
        }
        loading.value = false
    }

    suspend fun searchByRubric(
        rubricIds: List<String>,
        suggestionId: String,
        query: String,
        cityId: String?,
        location: Location?,
        limit: Int,
    ) = get(
        SearchData(
            label = query,
            what = query,
            mnemo = suggestionId.ifEmpty { null },
            rubrics = rubricIds,
            placeId = cityId,
            location = location,
            limit = limit,
            contextId = generateUniqueId(),
        )
    )

    /**
     * Searches the rubrics inside the frame of the last search.
     */
    suspend fun searchRubricWithFrame(activityCodes: List<String>, limit: Int) =
        searchDataRepository.getCurrentData().let { current ->
            get(
                SearchData(
                    rubrics = activityCodes,
                    mapBounds = current.mapBounds,
                    forcedFrame = true,
                    limit = limit,
                    contextId = generateUniqueId(),
                )
            )
        }

    /**
     * Runs the current search again on the place the user chose among the ambiguous ones.
     */
    suspend fun searchByPlaceCode(placeCode: String) =
        get(searchDataRepository.getCurrentData().copy(placeId = placeCode, whereString = null, offset = 0))

    /**
     * Loads a professional's sheet (by establishment code) and makes it the current sheet.
     */
    suspend fun searchByCodeEtab(codeEtab: String, selectionType: SelectionType, searchedActivity: String) =
        detailedSheetUseCase.set(detailedSheetUseCase.get(codeEtab, searchedActivity, selectionType), selectionType)

    /**
     * Loads a private person's sheet (by bloc id) and makes it the current sheet.
     */
    suspend fun searchByBlocId(blocId: String, selectionType: SelectionType, idRequest: String) =
        detailedSheetUseCase.set(detailedSheetUseCase.getParticular(blocId, selectionType, idRequest), selectionType)

    fun clearDetailedSheet() = detailedSheetUseCase.clear()

    fun removeResponseList() {
        responseList.value = null
    }

    override fun getCurrentResponseList(): StateFlow<Result<ResponseList, ResponseListException>> =
        responseList as StateFlow<Result<ResponseList, ResponseListException>>

    override fun getCurrentComplementaryResponseList(): StateFlow<Result<ResponseList, ResponseListException>> =
        complementaryResponseList as StateFlow<Result<ResponseList, ResponseListException>>

    /**
     * The establishment codes of the current results, in their order.
     */
    override fun getCurrentResponseData(): List<String> =
        (responseList.value as? Success<ResponseList>)?.value?.items?.map { it.code }.orEmpty()

    override fun getSearchData(): SearchData = searchDataRepository.getCurrentData()

    override fun isLoading(): StateFlow<Boolean> = loading

    override fun isLandmarksLoading(): StateFlow<Boolean> = landmarksLoading

    override fun generateUniqueId(): String = UUID.randomUUID().toString()

    override fun saveCodeEtab(codeEtab: String) {
        searchDataRepository.saveData(searchDataRepository.getCurrentData().copy(codeEtab = codeEtab))
    }

    /**
     * Landmarks are the points of the current frame, published as the complementary list.
     */
    override suspend fun getLandmarks() {
        landmarksLoading.value = true
        complementaryResponseList.value =
            responseListRepository.getLandmarks(searchDataRepository.getCurrentData()).toResponseListResult()
        landmarksLoading.value = false
    }

    override fun resetLandmarks() {
        complementaryResponseList.value = null
    }

    private fun Result<ResponseList, Throwable>.toResponseListResult(): Result<ResponseList, ResponseListException> =
        when (this) {
            is Success -> this
            is Failure -> Failure(reason as? ResponseListException ?: TechnicalException(reason.message), httpCode, path)
        }
}
