/*
 * Turns a reverse-search call on the data source into a domain result. A successful fetch is
 * mapped into an inverted-search ResponseList of business cards, and an empty list becomes
 * NoResultFound. Failures become NoResultFound or TechnicalException, chosen by HTTP code.
 */
package com.priletro.stargate.implementation.repositories

import com.priletro.domain.resources.exceptions.NoResultFound
import com.priletro.domain.resources.exceptions.ResponseListException
import com.priletro.domain.resources.exceptions.TechnicalException
import com.priletro.domain.resources.models.Failure
import com.priletro.domain.resources.models.ResponseList
import com.priletro.domain.resources.models.ResponseListStatMetaData
import com.priletro.domain.resources.models.Result
import com.priletro.domain.resources.models.SearchType
import com.priletro.domain.resources.models.Success
import com.priletro.domain.resources.repository.LocationRepository
import com.priletro.domain.resources.repository.ReversSearchRepository
import com.priletro.stargate.datasources.ReverseSearchDataSource
import com.priletro.stargate.implementation.SafeCallResponse.Companion.CODE_NO_RESULT_FOUND
import com.priletro.stargate.models.ReverseSearchResponse
import retrofit2.HttpException

class ReversSearchRepositoryImpl(private val locationRepository: LocationRepository, private val dataSource: ReverseSearchDataSource) : ReversSearchRepository {

    override suspend fun getReverseSearch(query:String): Result<ResponseList, ResponseListException> {
        return when (val result = dataSource.fetchReverseSearch(query)) {
            is Success -> {
                with(result.value) {
                    with(asReversedSearchResult(body, responseMeta.requestId)) {
                        // The fetch succeeded, but no items were left after mapping, so this still
                        // returns a Failure that keeps the request id.
                        if (items.isEmpty()) {
                            Failure(NoResultFound("", responseMeta.requestId))
                        } else {
                            Success(this)
                        }
                    }
                }
            }
            is Failure -> {
                val cause = result.reason
                // Because && binds tighter than ||, either an HttpException with
                // CODE_NO_RESULT_FOUND or any failure whose httpCode equals it leads to
                // NoResultFound.
                if (cause is HttpException && cause.code() == CODE_NO_RESULT_FOUND || result.httpCode == CODE_NO_RESULT_FOUND) {
                    // Unlike the empty-list case, no request id is available here, but the
                    // httpCode and path are passed on.
                    Failure(NoResultFound("", ""), result.httpCode, result.path)
                } else {
                    // Every other failure keeps the cause's message, httpCode and path.
                    Failure(TechnicalException(result.reason.message, result.httpCode, result.path))
                }
            }
        }
    }


    private fun asReversedSearchResult(response: ReverseSearchResponse, requestId: String): ResponseList {
        // The current location is read once and shared by every business card
        val location = locationRepository.current.value
        // The total comes from the response's own count, or 0 when it is missing, not from the
        // number of cards mapped.
        return ResponseList(
            SearchType.INVERTED,
            false,
            null,
            null,
            requestId,
            response.list?.bloc?.mapNotNull {
                // The index is converted to Int, or null when absent. mapNotNull drops blocs whose
                // conversion returns null, and a missing list or bloc gives an empty list.
                it.toBusinessCard(location, null, requestId, it.index?.toInt(), false, null, null, emptyList())
            } ?: emptyList(),
            null,
            0,
            response.list?.count ?: 0,
            idLieu = null,
            hasNext = false,
            isLocality = false,
            isHistorisable = false,
            statMetaData = ResponseListStatMetaData(
                idRequest = requestId
            ),
            sortsListSort = listOf(),
            suggestions = emptyList(),
            activityCodes = emptyList()
        )
    }
}
