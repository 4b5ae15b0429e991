/*
 * Declares a suspend reverse search by query string that returns the complete response on success
 * or a Throwable on failure.
 */
package com.priletro.stargate.datasources

import com.priletro.domain.resources.models.Result
import com.priletro.stargate.models.ReverseSearchResponse

interface ReverseSearchDataSource {
    suspend fun fetchReverseSearch(query: String): Result<CompleteResponse<ReverseSearchResponse>, Throwable>
}
