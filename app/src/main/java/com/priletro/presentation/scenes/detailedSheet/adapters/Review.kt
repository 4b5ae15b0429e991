/*
 * Detailed sheet item for one review, carrying its identifiers, date, global rating, content and
 * user, an optional MiniReviewViewModel.ReviewData that may be null, and proName.
 */
package com.priletro.presentation.scenes.detailedSheet.adapters

import com.priletro.domain.resources.models.Rating
import com.priletro.domain.resources.models.ReviewUser
import com.priletro.presentation.ui.views.review.MiniReviewViewModel
import java.util.Date

data class Review(
    val id: String,
    val codeEtab: String,
    val date: Date,
    val globalRating: Rating,
    val content: String,
    val user: ReviewUser,
    val reviewData: MiniReviewViewModel.ReviewData?,
    val proName: String
) : DetailedSheetItem()
