package com.priletro.user_content.ui.compose.leave_review

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Data class representing UI error states in a review interface.
 *
 * This class is used to encapsulate different error states related to user interaction within a review context.
 *
 * @param isGlobalReviewError Indicates if there's an error related to the main review form. Defaults to false.
 * @param isContributorError Indicates if there's an error related to contributor information. Defaults to false.
 * @param isCommentError Indicates if there's an error related to the user's comment. Defaults to false.
 * @param isCheckedError Indicates if there's an error related to the user's confirmation or checkbox. Defaults to false.
 *
 * Marked as [Parcelable] to allow it to be passed between Android components.
 */
@Parcelize
data class ReviewUiError(
    val isGlobalReviewError: Boolean = false,
    val isContributorError: Boolean = false,
    val isCommentError: Boolean = false,
    val isCheckedError: Boolean = false
) : Parcelable
