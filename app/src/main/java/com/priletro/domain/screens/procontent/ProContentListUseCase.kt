/*
 * Contract for loading local pros as a flow of results, each of which either succeeds or fails.
 */
package com.priletro.domain.screens.procontent

import com.priletro.domain.resources.models.Location
import com.priletro.domain.resources.models.ResponseList
import com.priletro.domain.resources.models.Result
import kotlinx.coroutines.flow.Flow

interface ProContentListUseCase {
    /**
     * Rubrics default to null, so callers may leave them out.
     */
    suspend fun getLocalPros(
        mnemo: String,
        rubrics: List<String>? = null,
        location: Location?,
        cityId: String
    ): Flow<Result<ResponseList, Throwable>>
}
