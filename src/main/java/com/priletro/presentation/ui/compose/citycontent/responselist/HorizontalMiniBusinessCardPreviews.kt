/*
 * Renders a 400dp-wide preview that stacks several HorizontalMiniBusinessCard variants, spaced by
 * keyline_4 and left-aligned. Each card comes from mockBusinessCardUiModel with a few fields
 * overridden (name length, url, distance, review type, schedule), so one preview shows how the
 * card lays out each combination.
 */
package com.priletro.presentation.ui.compose.citycontent.responselist

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.tooling.preview.Preview

import com.priletro.domain.resources.models.Distance
import com.priletro.domain.resources.models.ScheduleColorType
import com.priletro.presentation.scenes.localmap.businesscard.UiSchedulePreview
import com.priletro.presentation.ui.utils.mockBusinessCardUiModel
import com.priletro.presentation.ui.views.review.MiniReviewViewModel

import ui.theme.UiKitSize

/**
 * Private and used only by the tooling preview.
 */
@Composable
@Preview(widthDp = 400)
private fun HorizontalMiniBusinessCardPreviews() =
    Column(
        verticalArrangement = Arrangement.spacedBy(UiKitSize.keyline_4),
        horizontalAlignment = Alignment.Start,
    ) {
        // Baseline card with a short name and every other field left at the mock's defaults.
        HorizontalMiniBusinessCard(
            mockBusinessCardUiModel(name = "La raison sociale")
        )

        // Long name plus url, with a Distance whose first value is null and second is set.
        HorizontalMiniBusinessCard(
            mockBusinessCardUiModel(
                name = "La raison sociale du pro s'affiche sur deux lignes max",
                url = "url",
                distance = Distance(null, "City"),
            )
        )

        // Same long name, but with the NO_REVIEWS review type.
        HorizontalMiniBusinessCard(
            mockBusinessCardUiModel(
                name = "La raison sociale du pro s'affiche sur deux lignes max",
                url = "url",
                reviewType = MiniReviewViewModel.ReviewData.Type.NO_REVIEWS,
            )
        )

        // The name keeps the mock default, and the schedule has empty text with GREEN color.
        HorizontalMiniBusinessCard(
            mockBusinessCardUiModel(
                url = "url",
                reviewType = MiniReviewViewModel.ReviewData.Type.NO_REVIEWS,
                schedule = UiSchedulePreview(
                    text = "",
                    color = ScheduleColorType.GREEN,
                )
            )
        )

        HorizontalMiniBusinessCard(
            mockBusinessCardUiModel(
                name = "La raison sociale du pro qui prend tout le width"
            )
        )

        // Explicitly without a distance
        HorizontalMiniBusinessCard(
            mockBusinessCardUiModel(name = "La raison sociale", distance = null)
        )
    }
