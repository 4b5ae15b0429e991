package com.priletro.domain.resources.repository

import com.priletro.domain.resources.exceptions.MediasException
import com.priletro.domain.resources.exceptions.ReviewsException
import com.priletro.domain.resources.models.PhotoModule
import com.priletro.domain.resources.models.Result
import com.priletro.domain.resources.models.Review

interface HomeContributionRepository {
    suspend fun getLatestReviews(locationIds: List<String>): Result<List<Review>, ReviewsException>
    suspend fun getLatestPhotos(locationIds: List<String>): Result<List<PhotoModule>, MediasException>
}
