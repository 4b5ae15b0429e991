/*
 * Holds the display data for one point of interest on the local map, and may carry a list of
 * further entries of the same type. Its derived members decide which icon shows, whether the
 * review average appears, whether a badge is drawn and whether the entry counts as low priority.
 */
package com.priletro.presentation.scenes.localmap.pois

import com.priletro.domain.resources.models.BusinessCardStatMetaData
import com.priletro.domain.resources.models.CustomerRelationshipData
import com.priletro.domain.resources.models.FavoriteType
import com.priletro.domain.resources.models.FuelUiModel
import com.priletro.domain.resources.models.Location
import com.priletro.domain.resources.models.PoiActivityIcon
import com.priletro.domain.resources.models.ProBlocType
import com.priletro.domain.resources.models.SchedulePreviewModule

data class PoiViewModel(
    val id: String,
    val index: Int,
    val activityCode: String,
    val icons: List<PoiActivityIcon>,
    val proName: String,
    val highlightName: String? = null,
    val location: Location?,
    val isSelected: Boolean,
    val favoriteType: FavoriteType,
    val proBlocType: ProBlocType,
    val isProfessional: Boolean,
    val isSuperPro: Boolean,
    val isComplementary: Boolean,
    val isBestReview: Boolean,
    val fromHistory: Boolean,
    val reviewsAverage: String,
    val reviewsNumber: String,
    val additionalInformation: String,
    val schedule: SchedulePreviewModule,
    val statMetaData: BusinessCardStatMetaData,
    val fuels: List<FuelUiModel>? = null,
    val customerRelationshipData: CustomerRelationshipData?,
    val sameLocationPois: List<PoiViewModel>? = null,
) {
    /**
     * Falls back to DEFAULT when icons is empty, so a value is always returned.
     */
    val activityIcon: PoiActivityIcon
        get() = icons.firstOrNull() ?: PoiActivityIcon.DEFAULT

    /**
     * The check compares text, so a blank string or exactly "0" hides the average, while "0.0"
     * still shows it.
     */
    fun displayReviewsAverage() = reviewsAverage.isNotBlank() && reviewsAverage != "0"

    /**
     * A super-pro, best-review or shown average earns a badge, but FAVORITE_FROM_RESULT suppresses
     * it in every case.
     */
    fun hasBadge(): Boolean = (isSuperPro || isBestReview || displayReviewsAverage()) &&
            favoriteType != FavoriteType.FAVORITE_FROM_RESULT

    /**
     * True for a plain FAVORITE, a complementary entry or a history entry; FAVORITE_FROM_RESULT
     * alone does not qualify.
     */
    fun isLowPriority() = favoriteType == FavoriteType.FAVORITE || isComplementary || fromHistory
}
