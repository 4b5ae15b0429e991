/*
 * Forwards a local pros query to the repository and turns any emitted success that holds too few
 * items into a failure. The location takes priority, so the city id is sent only when no location
 * is given.
 */
package com.priletro.domain.screens.procontent

import com.priletro.domain.resources.exceptions.LessThan2ResultsException
import com.priletro.domain.resources.exceptions.ResponseListException
import com.priletro.domain.resources.models.Failure
import com.priletro.domain.resources.models.Location
import com.priletro.domain.resources.models.ResponseList
import com.priletro.domain.resources.models.Result
import com.priletro.domain.resources.models.Success
import com.priletro.domain.resources.repository.ProContentRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class ProContentListUseCaseImpl(
    private val repository: ProContentRepository
) : ProContentListUseCase {

    /**
     * Exactly one of location and city id reaches the repository as non-null, because cityId is
     * never null here. Each repository emission is mapped on its own, so the flow keeps the
     * repository's count and timing.
     */
    override suspend fun getLocalPros(
        mnemo: String,
        rubrics: List<String>?,
        location: Location?,
        cityId: String
    ): Flow<Result<ResponseList, Throwable>> =
        repository.getLocalPros(
            mnemo,
            rubrics,
            location,
            if (location == null) cityId else null
        ).filter2Items()

    // A successful response with fewer than two items is turned into a failure
    private fun Flow<Result<ResponseList, ResponseListException>>.filter2Items(): Flow<Result<ResponseList, ResponseListException>> =
        map {
            // Failures pass through untouched. A success with 0 or 1 item becomes
            // Failure(LessThan2ResultsException), and a success with 2 or more items is emitted as
            // is.
            if (it is Success && it.value.items.size <= 1) {
                Failure(LessThan2ResultsException)
            } else {
                it
            }
        }
}
