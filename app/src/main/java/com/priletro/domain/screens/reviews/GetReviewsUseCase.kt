/*
 * Contract for loading one page of reviews for a codeEtab in a given sort order, returning the
 * page or a ReviewsException.
 */
package com.priletro.domain.screens.reviews

import com.priletro.domain.resources.exceptions.ReviewsException
import com.priletro.domain.resources.models.Page
import com.priletro.domain.resources.models.Result
import com.priletro.domain.resources.models.Review

interface GetReviewsUseCase {
    suspend fun getReviews(codeEtab: String, sort: String, page: Int): Result<Page<Review>, ReviewsException>
}
