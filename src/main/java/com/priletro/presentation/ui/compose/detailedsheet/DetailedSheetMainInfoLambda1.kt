/*
 * Renders DetailedSheetMainInfo once with a MainInformation that has every field set, built from a
 * category list, review data and a schedule preview. The private object exposes this through an
 * invoke operator, so a composable calls it as DetailedSheetMainInfoLambda1().
 */
package com.priletro.presentation.ui.compose.detailedsheet

import androidx.compose.runtime.Composable
import com.priletro.domain.resources.models.ScheduleColorType
import com.priletro.presentation.scenes.detailedSheet.adapters.MainInformation
import com.priletro.presentation.scenes.localmap.businesscard.UiSchedulePreview
import com.priletro.presentation.ui.views.review.MiniReviewViewModel

private object DetailedSheetMainInfoLambda1 {
    @Composable
    operator fun invoke() {
        // The seven names are concatenated into one string, so categories holds a single long
        // element rather than seven entries.
        val categories =
            listOf(
                "Restaurant," +
                    " Bar," +
                    " Café," +
                    " Pub," +
                    " Nightclub," +
                    " Coolness," +
                    " Activité ultra longue",
            )
        // isReviewLoading is true while the rate, count and HAS_REVIEWS type are also filled in,
        // so the loading flag and the review values are passed together.
        val reviewData =
            MiniReviewViewModel.ReviewData(
                isReviewLoading = true,
                reviewRate = "4.4",
                reviewCount = 99,
                reviewRateType = MiniReviewViewModel.ReviewData.Type.HAS_REVIEWS,
            )
        val schedulePreview =
            UiSchedulePreview(
                scheduleText = "Ouvert - Ferme à 22h55",
                scheduleColor = ScheduleColorType.GREEN,
            )
        // cityName and mediaContainerTitleUiModel are null, while both distance 0.0 and
        // distanceText "000" are given.
        DetailedSheetMainInfo(
            MainInformation(
                title = "Pro",
                categories = categories,
                distance = 0.0,
                scheduleData = schedulePreview,
                reviewData = reviewData,
                isClosed = false,
                shouldShowFavoriteButton = false,
                cityName = null,
                placeId = "0000",
                mediaContainerTitleUiModel = null,
                distanceText = "000",
                shouldDisplayBestLabel = true,
                hasPartnerListener = true,
                isOnline = false,
                isOpeningHoursButtonClickable = true,
            ),
        )
    }
}
