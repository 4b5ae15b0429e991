package com.priletro.presentation.scenes.detailedSheet.adapters

import com.priletro.domain.resources.models.CustomerRelationshipData
import com.priletro.presentation.scenes.localmap.businesscard.UiSchedulePreview
import com.priletro.presentation.ui.views.review.MiniReviewViewModel

/**
 * Header row of the sheet. isBig and isFull follow the bottom sheet state and the callbacks are
 * set by DetailedSheetAdapter on the copy it binds.
 */
data class MainInformation(
    val proName: String,
    val activities: List<String>,
    val schedule: UiSchedulePreview?,
    val distance: Double?,
    val reviewData: MiniReviewViewModel.ReviewData?,
    val eligibleRemarketing: Boolean,
    val customerRelationshipData: CustomerRelationshipData?,
    val codeAn9: String?,
    val segment: String?,
    val codeEtab: String,
    val hasReviewBadge: Boolean,
    val isSuperPro: Boolean,
    val isProfessional: Boolean,
    val isVerified: Boolean,
    val isBig: Boolean = true,
    val isFull: Boolean = false,
    val onSuperProClickCallback: () -> Unit = {},
    val onActivitiesPreviewClick: () -> Unit = {},
    val onSchedulePreviewClick: () -> Unit = {},
) : DetailedSheetItem()
