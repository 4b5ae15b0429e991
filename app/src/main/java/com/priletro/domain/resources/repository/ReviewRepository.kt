package com.priletro.domain.resources.repository

import com.priletro.domain.resources.exceptions.ReviewsException
import com.priletro.domain.resources.models.CreateReviewResponse
import com.priletro.domain.resources.models.LeaveReviewBody
import com.priletro.domain.resources.models.Page
import com.priletro.domain.resources.models.Result
import com.priletro.domain.resources.models.Review

interface ReviewRepository {
    suspend fun findByCodeEtab(codeEtab: String, sort: String, page: Int): Result<Page<Review>, ReviewsException>
    suspend fun submitReview(codeEtab: String, review: LeaveReviewBody): Result<CreateReviewResponse, ReviewsException>
    suspend fun savePendingReview(codeEtab: String, body: LeaveReviewBody)
    suspend fun getPendingReview(codeEtab: String): LeaveReviewBody?
    suspend fun removePendingReview(codeEtab: String)
}
