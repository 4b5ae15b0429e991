package com.priletro.stargate.datasources

import com.priletro.domain.resources.models.Location
import com.priletro.domain.resources.models.Result
import com.priletro.stargate.models.ACWhereResponse

/**
 * Completion of what the user types in the where field.
 */
interface RemoteAutoCompletionDataSource {
    suspend fun getCityAutoCompletionItems(query: String, location: Location): Result<CompleteResponse<ACWhereResponse>, Throwable>
}
