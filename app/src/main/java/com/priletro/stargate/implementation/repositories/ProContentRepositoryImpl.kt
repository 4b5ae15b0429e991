/*
 * Runs a pro-content search and turns the result into a ResponseList wrapped in a Result.
 * getLocalPros is the public entry and delegates to the private getResponseList. That method
 * builds SearchData, fetches it through ResponseListDataSource, and maps each returned bloc to a
 * business card, asking FavoriteRepository whether that bloc's establishment code is a favorite.
 * Data-source failures become NoResultFound or TechnicalException. The single Result is then
 * wrapped in a Flow.
 */
package com.priletro.stargate.implementation.repositories

import com.priletro.domain.resources.exceptions.NoLocationOrCityException
import com.priletro.domain.resources.exceptions.NoResultFound
import com.priletro.domain.resources.exceptions.ResponseListException
import com.priletro.domain.resources.exceptions.TechnicalException
import com.priletro.domain.resources.models.Failure
import com.priletro.domain.resources.models.InputSource
import com.priletro.domain.resources.models.Location
import com.priletro.domain.resources.models.ResponseList
import com.priletro.domain.resources.models.ResponseListStatMetaData
import com.priletro.domain.resources.models.ResponseListType
import com.priletro.domain.resources.models.Result
import com.priletro.domain.resources.models.SearchData
import com.priletro.domain.resources.models.SearchType
import com.priletro.domain.resources.models.Sort
import com.priletro.domain.resources.models.Success
import com.priletro.domain.resources.repository.FavoriteRepository
import com.priletro.domain.resources.repository.ProContentRepository
import com.priletro.stargate.datasources.ResponseListDataSource
import com.priletro.stargate.implementation.SafeCallResponse.Companion.CODE_NO_RESULT_FOUND
import com.priletro.stargate.models.ResLR
import com.priletro.stargate.models.SearchLr
import com.priletro.stargate.models.extractCodeEtab

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

import retrofit2.HttpException

/**
 * Holds no mutable state of its own, so each call depends only on its arguments and on the two
 * injected collaborators.
 */
class ProContentRepositoryImpl(
    private val dataSource: ResponseListDataSource,
    private val favoriteRepository: FavoriteRepository
) : ProContentRepository {

    /**
     * Gives one Result per call, either a full ResponseList built from the first page of results
     * or a ResponseListException describing why none could be built.
     */
    private suspend fun getResponseList(
        mnemo: String,
        rubrics: List<String>? = null,
        location: Location?,
        cityId: String?,
        sort: Sort? = null
    ): Result<ResponseList, ResponseListException> {
        // At least one place hint is required; with both cityId and location null the method fails
        // here and the data source is never called.
        if (cityId == null && location == null) return Failure(NoLocationOrCityException)
        // Input source, empty free-text query and pertinence ordering are fixed here, so callers
        // only vary mnemo, rubrics, place and sort.
        val searchData = SearchData(
            inputSource = InputSource.PRO_CONTENT,
            location = location,
            placeId = cityId,
            mnemo = mnemo,
            rubrics = rubrics,
            what = "",
            sort = sort,
            typeResponseList = ResponseListType.PERTINENCE
        )

        // Success and Failure are the two branches handled, and each yields the method's return
        // value directly.
        return when (val result = dataSource.fetchListResponse(searchData)) {
            is Success -> {
                // The requestId in this response metadata is passed both to every card and to
                // statMetaData, so the cards and the list statistics share one request identifier.
                val completeResponse = result.value
                val response: ResLR = completeResponse.body
                val search: SearchLr? = response.search
                // The interpreted place is only forwarded to the cards when the search targets a place id
                val placeWhereInterpreted = if (searchData.placeId != null) search?.whereInterpreted else null
                // whereLocation comes from the first list item with both lat and lng, and is null
                // when no item has both.
                Success(ResponseList(
                    searchType = SearchType.OTHER,
                    isWhereQuery = !search?.whereInterpreted.isNullOrBlank(),
                    where = search?.whereInterpreted,
                    whereLocation = response.list?.firstOrNull { item -> item.lat != null && item.lng != null }
                        ?.let { item -> Location(item.lat!!, item.lng!!) },
                    searchId = response.searchId ?: "",
                    items = response.blocs()?.mapNotNull { bloc ->
                        val codeEtab = bloc.extractCodeEtab().orEmpty()
                        // The favorite lookup runs once per bloc, so a page of N blocs makes N
                        // calls to the favorite repository; a bloc without an extractable code is
                        // looked up with an empty string.
                        val isFavorite = favoriteRepository.getFavoriteByEtab(codeEtab) != null
                        // mapNotNull drops any bloc whose card conversion yields null, so items
                        // can be shorter than the raw bloc list.
                        bloc.toBusinessCard(
                            location,
                            placeWhereInterpreted,
                            completeResponse.responseMeta.requestId,
                            bloc.index?.toInt(),
                            isFavorite,
                            InputSource.PRO_CONTENT,
                            sort,
                            response.search?.activityCodes?.toList().orEmpty()
                        )
                    }.orEmpty(),
                    offset = 0,
                    totalElements = response.count!!.toInt(),
                    idLieu = response.search?.idLieu,
                    frame = null,
                    isLocality = response.search?.typeLieu == "LOCALITE",
                    isHistorisable = false,
                    statMetaData = ResponseListStatMetaData(
                        idRequest = completeResponse.responseMeta.requestId,
                    ),
                    sortsListSort = emptyList(),
                    suggestions = emptyList(),
                    activityCodes = response.search?.activityCodes?.toList().orEmpty()
                ))
            }

            is Failure -> {
                // Only an HTTP error whose status equals CODE_NO_RESULT_FOUND is reported as
                // NoResultFound, with empty arguments; any other HTTP code or non-HTTP error
                // becomes a TechnicalException carrying the reason's message.
                if (result.reason is HttpException && result.reason.code() == CODE_NO_RESULT_FOUND) Failure(
                    NoResultFound("", "")
                ) else Failure(TechnicalException(result.reason.message))
            }
        }
    }

    /**
     * Because getResponseList is awaited before flowOf is built, the fetch happens when this
     * function is called, not when the flow is collected; the flow then emits that one Result and
     * completes.
     */
    override suspend fun getLocalPros(mnemo: String, rubrics: List<String>?, location: Location?, cityId: String?): Flow<Result<ResponseList, ResponseListException>> {
        return flowOf(getResponseList(mnemo, rubrics, location, cityId))
    }


}
