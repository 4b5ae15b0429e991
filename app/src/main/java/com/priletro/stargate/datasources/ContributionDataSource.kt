package com.priletro.stargate.datasources

import com.priletro.domain.resources.models.Result
import com.priletro.stargate.models.PhotoOrcContribution
import com.priletro.stargate.models.Review

/**
 * The latest reviews and photos users left around some localities.
 */
interface ContributionDataSource {
    suspend fun getReviews(locationIds: List<String>): Result<CompleteResponse<List<Review>>, Throwable>
    suspend fun getPhotos(locationIds: List<String>): Result<CompleteResponse<List<PhotoOrcContribution>>, Throwable>
}
