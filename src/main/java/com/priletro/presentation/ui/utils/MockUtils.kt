/*
 * Builds sample UI models for business cards, fuel prices and media with fixed values, and each
 * function takes optional overrides for a few fields. The business card's default fuel list comes
 * from mockFuelItems, so changing those entries also changes any card built with defaults.
 */
package com.priletro.presentation.ui.utils

import com.priletro.domain.resources.models.BusinessCardStatMetaData
import com.priletro.domain.resources.models.Distance
import com.priletro.domain.resources.models.FuelType
import com.priletro.domain.resources.models.FuelUiModel
import com.priletro.domain.resources.models.Location
import com.priletro.domain.resources.models.ScheduleColorType
import com.priletro.domain.resources.models.TagType
import com.priletro.presentation.scenes.detailedSheet.adapters.MediaUiModel
import com.priletro.presentation.scenes.localmap.businesscard.UiSchedulePreview
import com.priletro.presentation.scenes.localmap.listresponse.ResponseListItem
import com.priletro.presentation.ui.views.review.MiniReviewViewModel
import java.util.Date

/**
 * Only the parameters vary; id, codes, location and the other fields are always the same, and
 * address is null unless it is passed.
 */
fun mockBusinessCardUiModel(
    title: String = "La raison sociale",
    imageUrl: String = "",
    reviewsAverage: String = "4.4",
    reviewsCount: Int = 99,
    reviewsType: MiniReviewViewModel.ReviewData.Type = MiniReviewViewModel.ReviewData.Type.HAS_REVIEWS,
    distance: Distance = Distance(10, "city"),
    schedulePreview: UiSchedulePreview = UiSchedulePreview("Ouvert - Ferme à 22h55", ScheduleColorType.GREEN),
    address: String? = null,
    fuels: List<FuelUiModel> = mockFuelItems()
): ResponseListItem.CompleteBusinessCardUiModel {
    // miniReviewData always has reviews enabled, so only score, count and type differ between
    // cards.
    return ResponseListItem.CompleteBusinessCardUiModel(
        id = "00000",
        hasCode = emptyList(),
        codes = listOf("00000717"),
        hasQrCode = "",
        distance = distance,
        schedulePreview = schedulePreview,
        companyName = title,
        companyCategory = "Example Company",
        imageUrl = imageUrl,
        federatorText = "",
        miniReviewData = MiniReviewViewModel.ReviewData(
            isReviewsEnabled = true,
            reviewsScore = reviewsAverage,
            reviewsCount = reviewsCount,
            reviewsType = reviewsType,
        ),
        location = Location(0.1, 0.2),
        payments = listOf(),
        carServices = listOf(),
        mailAccessibility = "activity",
        bannerType = TagType.PROMOTION,
        fuelItems = fuels,
        reviewInfoMetaData = BusinessCardStatMetaData(),
        distanceFilter = null,
        isDistanceText = true,
        isDisplayedOnMap = false,
        address = address
    )
}

/**
 * size takes the first size entries of four: 2 gives Gazole and SP95-E10, 0 gives an empty list,
 * and any value above 4 or below 0 makes subList throw.
 */
fun mockFuelItems(
    size: Int = 3
): List<FuelUiModel> {
    // The default size of 3 leaves the E85 entry out.
    return listOf(
        FuelUiModel(
            fuelType = FuelType.GAZOLE,
            fuelTitle = "Gazole",
            fuelPrice = "1,883",
            isSelected = false,
            updateDate = "Mise à jour aujourd’hui"
        ),
        FuelUiModel(
            fuelType = FuelType.SP95,
            fuelTitle = "SP95-E10",
            fuelPrice = "1,995",
            isSelected = false,
            updateDate = "Mise à jour 02/04/202"
        ),
        FuelUiModel(
            fuelType = FuelType.SP95,
            fuelTitle = "SP98-E10",
            fuelPrice = "1,998",
            isSelected = false,
            updateDate = "Mise à jour 11/04/2024"
        ),
        FuelUiModel(
            fuelType = FuelType.E85,
            fuelTitle = "E85",
            fuelPrice = "0,899",
            isSelected = false,
            updateDate = "Mise à jour 02/04/2023"
        ),
    ).subList(0, size)
}


/**
 * date is taken at call time, so two calls yield different dates, and videoUrl stays empty even
 * when isVideo is true.
 */
fun mockMediaUiModel(isVideo: Boolean = false): MediaUiModel {
    return MediaUiModel(
        imageUrl = "https://media.example/images/sample-image.png",
        title = "Description 1",
        authorName = "Author 1",
        date = Date(),
        isVideo = isVideo,
        videoUrl = ""
    )
}
