/*
 * Turns a search request into a ResponseList or a typed failure by calling ResponseListDataSource
 * and mapping its Result. For a standard search, a successful reply first updates the saved
 * SearchData (search id, dialog context) and, when it holds blocs, the saved SearchResponse; only
 * then is the reply mapped. Mapping reads the favorite, location and search-response repositories
 * to build each card. Landmark searches share the same mapping but update nothing.
 */
package com.priletro.stargate.implementation.repositories

import com.priletro.domain.resources.exceptions.NoInternetException
import com.priletro.domain.resources.exceptions.NoResultFound
import com.priletro.domain.resources.exceptions.SearchHereNoResultFound
import com.priletro.domain.resources.exceptions.SearchAmbiguityException
import com.priletro.domain.resources.exceptions.TechnicalException
import com.priletro.domain.resources.models.Failure
import com.priletro.domain.resources.models.InputSource
import com.priletro.domain.resources.models.Location
import com.priletro.domain.resources.models.MapBounds
import com.priletro.domain.resources.models.ResponseList
import com.priletro.domain.resources.models.ResponseListStatMetaData
import com.priletro.domain.resources.models.ResponseListType
import com.priletro.domain.resources.models.Result
import com.priletro.domain.resources.models.SearchData
import com.priletro.domain.resources.models.SearchResponse
import com.priletro.domain.resources.models.SearchType
import com.priletro.domain.resources.models.Success
import com.priletro.domain.resources.repository.FavoriteRepository
import com.priletro.domain.resources.repository.LocationRepository
import com.priletro.domain.resources.repository.ResponseListRepository
import com.priletro.domain.resources.repository.SearchDataRepository
import com.priletro.domain.resources.repository.SearchResponseRepository
import com.priletro.domain.resources.repository.data
import com.priletro.stargate.datasources.CompleteResponse
import com.priletro.stargate.datasources.ResponseListDataSource
import com.priletro.stargate.implementation.SafeCallResponse.Companion.CODE_NO_RESULT_FOUND
import com.priletro.stargate.models.ResLR
import com.priletro.stargate.models.SearchLr
import com.priletro.stargate.models.extractCodeEtab

import java.io.IOException

import retrofit2.HttpException

/**
 * Holds no state of its own; every saved value lives in the injected repositories, which it reads
 * and writes during each call.
 */
class ResponseListRepositoryImpl(
    private val dataSource: ResponseListDataSource,
    private val locationRepository: LocationRepository,
    private val searchDataRepository: SearchDataRepository,
    private val searchResponseRepository: SearchResponseRepository,
    private val favoriteRepository: FavoriteRepository,
) : ResponseListRepository {


    /**
     * The data source gets a copy forced to STANDARD, while handleResult gets the caller's data,
     * so inputSource, sort, offset and mapBounds come from the original request.
     */
    override suspend fun getResponseList(data: SearchData): Result<ResponseList, Throwable> =
        data.copy(typeResponseList = ResponseListType.STANDARD).let { standardData ->
            val result = dataSource.fetchListResponse(standardData)

            // Null searchId or dialog context are stored as empty strings. Re-reading
            // getCurrentData here keeps other fields that were saved meanwhile instead of
            // overwriting them with the request copy.
            if(result is Success){
                searchDataRepository.getCurrentData().let { searchData->
                    searchDataRepository.saveData(
                        searchData.copy(
                            searchId = result.value.body.searchId ?: "",
                            dialogContext = result.value.body.search?.dialog?.contexte ?: "")
                    )
                }
            }


            //saving new response here if needed
            if (result is Success) {
                // This runs before handleResult because toResponseList reads
                // searchResponseRepository.data.whereInterpreted for each card, so the cards see
                // the value saved here.
                val blocs = result.value.body.blocs()
                if (!blocs.isNullOrEmpty()) {
                    result.value.body.search?.let { search ->
                        updateSavedResponse(search)
                    }
                }
            }
            handleResult(data, result)
        }

    /**
     * Goes through the same mapping as getResponseList but saves neither SearchData nor
     * SearchResponse.
     */
    override suspend fun getLandmarks(data: SearchData) =
        data.copy(typeResponseList = ResponseListType.STANDARD).let { standardData ->
            handleResult(data, dataSource.fetchSearchPoi(standardData))
        }

    private fun handleResult(
        data: SearchData,
        result: Result<CompleteResponse<ResLR>, Throwable>
    ): Result<ResponseList, Throwable> =
        when (result) {
            is Success -> {
                // A success with no blocs is still turned into a Failure: an ambiguity error if
                // the body offers ambiguity results, otherwise a no-result error.
                val blocs = result.value.body.blocs()
                if (!blocs.isNullOrEmpty())
                    Success(toResponseList(result.value.body, data, result.value.responseMeta.requestId))
                else result.value.body.ambiguityResults().let { ambiguities ->
                    if (ambiguities.isEmpty())
                        // In a defined map zone the empty case becomes SearchHereNoResultFound.
                        // Otherwise NoResultFound carries the search id, or "" if null, and the
                        // request id.
                        Failure(
                            if (data.inputSource == InputSource.DEFINED_ZONE) SearchHereNoResultFound else NoResultFound(
                                result.value.body.searchId ?: "",
                                result.value.responseMeta.requestId
                            )
                        )
                    else Failure(
                        SearchAmbiguityException(
                            data.whereString ?: "",
                            result.value.responseMeta.requestId,
                            ambiguities
                        )
                    )
                }
            }
            is Failure -> {
                Failure(
                    when {
                        // && binds tighter than ||, so any of three tests flags no result: an
                        // HttpException with CODE_NO_RESULT_FOUND, or the error or its cause
                        // having the message "CODE_NO_RESULT_FOUND". These tests come before the
                        // IOException check, so they take priority.
                        result.reason is HttpException && result.reason.code() == CODE_NO_RESULT_FOUND ||
                                result.reason.message == "CODE_NO_RESULT_FOUND" ||
                                result.reason.cause?.message == "CODE_NO_RESULT_FOUND" -> {
                            // "Rechercher ici" in the map's frame
                            if (data.inputSource == InputSource.DEFINED_ZONE) SearchHereNoResultFound else NoResultFound(data.searchId, "")
                        }
                        // Anything else becomes a TechnicalException with the original message;
                        // httpCode and path are copied from the incoming failure in every branch.
                        result.reason is IOException -> NoInternetException
                        else -> TechnicalException(result.reason.message)
                    },
                    result.httpCode, result.path
                )
            }
        }

    /**
     * The type is WHAT only when searchAT contains ACTIVITE. A null or blank whereInterpreted
     * makes isWhereQuery false.
     */
    private fun toResponseList(
        resLr: ResLR,
        data: SearchData,
        requestId: String
    ) = ResponseList(
        searchType = if (resLr.search?.searchAT?.contains(ACTIVITY_WORD) == true)
            SearchType.WHAT else SearchType.OTHER,
        isWhereQuery = !(resLr.search?.whereInterpreted?.isBlank() ?: true),
        where = resLr.search?.whereInterpreted,
        whereLocation = (resLr.list ?: mutableListOf()).firstOrNull { it.lat != null && it.lng != null }
            ?.let { Location(latitude = it.lat!!, longitude = it.lng!!) },
        searchId = resLr.searchId ?: "",
        items = (resLr.blocs() ?: mutableListOf())
            .mapNotNull {
                // A bloc with no establishment code is looked up with an empty string; the card is
                // a favorite only when the lookup returns non-null.
                val favorite = favoriteRepository.getFavoriteByEtab(it.extractCodeEtab() ?: "")
                // mapNotNull drops any bloc whose toBusinessCard returns null, so items can be
                // shorter than the blocs list.
                it.toBusinessCard(
                    userLocation = when {
                        // The device location goes into the card only when the user typed no place
                        // (whereString null or empty); with a place it is null.
                        data.whereString.isNullOrEmpty() -> locationRepository.current.value
                        else -> null
                    },
                    whereInterpreted = searchResponseRepository.data.whereInterpreted,
                    idRequete = requestId,
                    position = it.index?.toInt(),
                    isFavorite = favorite != null,
                    inputSource = data.inputSource,
                    sort = data.sort,
                    searchActivities = resLr.search?.activityCodes?.toList() ?: emptyList()
                )
            },
        frame = takeFrameIfNeeded(resLr) ?: data.mapBounds,
        offset = data.offset,
        totalElements = when {
            // The body's count wins; otherwise the first list entry's count is used. For example,
            // count null and list[0].count = 12 gives 12, and no count anywhere gives 0.
            resLr.count != null -> resLr.count!!.toInt()
            resLr.list?.firstOrNull()?.count != null -> resLr.list?.firstOrNull()?.count!!
            else -> 0
        },
        statMetaData = ResponseListStatMetaData(requestId),
        idLieu = getSearchLocality(resLr.search),
        isLocality = resLr.search?.typeLieu == "LOCALITE",
        activityCodes = resLr.search?.activityCodes?.toList() ?: emptyList(),
        sortsListSort = resLr.search?.sort.toSearchSortList(),
        suggestions = resLr.search?.dialog?.suggestionsSelectionnees.toSuggestionsList(true) +
                (resLr.search?.dialog?.typologies?.map { it.suggestions } ?: listOf())
                    .map { it.toSuggestionsList(false) }.flatten(),
        isHistorisable = resLr.historisable != false
    )

    /**
     * Only the first list entry is checked. A null or empty list, or recomputedFrame being true or
     * null, returns null, and the caller then falls back to the request's mapBounds.
     */
    private fun takeFrameIfNeeded(resLr: ResLR) = resLr.list?.run {
        firstOrNull()?.run {
            if (hasValidFrame() && recomputedFrame == false)
                MapBounds(
                    topRight = Location(latTopRight!!, lngTopRight!!),
                    bottomLeft = Location(latBottomLeft!!, lngBottomLeft!!)
                )
            else null
        }
    }

    /**
     * The saved SearchResponse is replaced only when the current "what" differs from its label or
     * whereInterpreted changed. For example, the same label with where "Lyon" becoming "Paris"
     * saves a new record. A match leaves the old record, including its activityCode and placeId,
     * untouched.
     */
    private fun updateSavedResponse(search: SearchLr) {
        searchDataRepository.getCurrentData().also { searchData ->
            searchResponseRepository.data.also { searchResponse ->
                if (searchData.what != searchResponse.label ||
                    search.whereInterpreted != searchResponse.whereInterpreted
                ) {
                    // Writes a new SearchResponse rather than copying the old one, so every field
                    // comes from this reply and the current search data.
                    searchResponseRepository.saveData(
                        SearchResponse(
                            label = searchData.what,
                            activityCode = search.mainActivityCode,
                            whereInterpreted = search.whereInterpreted,
                            placeId = search.idLieu
                        )
                    )
                }
            }
        }
    }

    companion object {
        /**
         * Matched with contains, so any searchAT value that includes this word yields
         * SearchType.WHAT.
         */
        const val ACTIVITY_WORD = "ACTIVITE"
    }

}
