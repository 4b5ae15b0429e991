/*
 * Checks the codeEtab before passing review page lookups to the repository.
 */
package com.priletro.domain.screens.reviews

import com.priletro.domain.resources.exceptions.InvalidCodeEtab
import com.priletro.domain.resources.exceptions.ReviewsException
import com.priletro.domain.resources.models.Failure
import com.priletro.domain.resources.models.Page
import com.priletro.domain.resources.models.Result
import com.priletro.domain.resources.models.Review
import com.priletro.domain.resources.repository.ReviewRepository

class GetReviewsUseCaseAdapter(private val repository: ReviewRepository) : GetReviewsUseCase {

    override suspend fun getReviews(
        codeEtab: String,
        sort: String,
        page: Int
    ): Result<Page<Review>, ReviewsException> =
        when {
            // A blank code, whether empty or only spaces, fails with InvalidCodeEtab and makes no
            // repository call. Any other code is passed on with sort and page unchanged.
            codeEtab.isBlank() -> Failure(InvalidCodeEtab)
            else -> repository.findByCodeEtab(codeEtab, sort, page)
        }
}
