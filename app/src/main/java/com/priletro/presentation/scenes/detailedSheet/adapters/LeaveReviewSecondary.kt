package com.priletro.presentation.scenes.detailedSheet.adapters

/**
 * Second "leave a review" call to action, below the reviews.
 */
data class LeaveReviewSecondary(val isHealthRegulated: Boolean) : DetailedSheetItem()
