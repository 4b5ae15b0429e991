/*
 * Represents one point of interest as a Google Maps ClusterItem, carrying display data and render
 * state. Clustering reads position, z-index and a title that is a category key, not a name. The
 * three vars are filled in during rendering and read by the overlap search.
 */
package com.priletro.presentation.ui.views.map.google

import android.graphics.Bitmap
import android.graphics.Rect
import com.google.android.gms.maps.model.LatLng
import com.google.maps.android.clustering.Cluster
import com.google.maps.android.clustering.ClusterItem
import com.priletro.domain.resources.models.BusinessCardStatMetaData
import com.priletro.domain.resources.models.FavoriteType
import com.priletro.domain.resources.models.FuelUiModel
import com.priletro.domain.resources.models.Location
import com.priletro.domain.resources.models.PoiActivityIcon
import com.priletro.domain.resources.models.ProBlocType
import com.priletro.domain.resources.models.SchedulePreviewModule

data class PoiCluster(
    val id: String,
    val index: Int,
    val activityCode: String,
    val icons: List<PoiActivityIcon>,
    val proName: String,
    val highlightName: String? = null,
    val location: Location,
    val isSelected: Boolean,
    val favoriteType: FavoriteType,
    val proBlocType: ProBlocType?,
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
    val sameLocationCluster: Cluster<PoiCluster>? = null,

    // Mutable data updated in place while rendering this item
    var poiBitmap: Bitmap? = null,
    var poiCollisionRect: Rect? = null,
    var descriptionCollisionRect: Rect? = null
) : ClusterItem {

    override fun getPosition(): LatLng = LatLng(location.latitude, location.longitude)

    override fun getTitle(): String = getPoiId()

    override fun getSnippet(): String = ""

    /**
     * A higher index draws on top.
     */
    override fun getZIndex(): Float? = index.toFloat()

    /**
     * Equality and hash use only id, so the mutable render fields never change them, and items
     * with the same id but different data are equal.
     */
    override fun hashCode(): Int = id.hashCode()

    override fun equals(other: Any?): Boolean {
        return if (other is PoiCluster) {
            id == other.id
        } else false
    }

    /**
     * An empty icon list falls back to DEFAULT.
     */
    fun getActivityIcon(): PoiActivityIcon = icons.firstOrNull() ?: PoiActivityIcon.DEFAULT

    /**
     * The average is compared as text, so only blank or exactly "0" hides it; "0.0" still shows.
     */
    fun displayReviewsAverage() = reviewsAverage.isNotBlank() && reviewsAverage != "0"

    /**
     * No badge is ever shown for FAVORITE_FROM_RESULT.
     */
    fun hasBadge() =
        (isSuperPro || isBestReview || displayReviewsAverage()) &&
            favoriteType != FavoriteType.FAVORITE_FROM_RESULT

    fun isLowPriority(): Boolean = favoriteType == FavoriteType.FAVORITE || isComplementary || fromHistory

    private fun getPoiId(): String {
        // The first match wins, so a selected favourite gives "poi_selected".
        return when {
            isSelected -> "poi_selected"
            isComplementary -> "poi_repere"
            fromHistory -> "poi_history"
            favoriteType == FavoriteType.FAVORITE -> "poi_favorite"
            favoriteType == FavoriteType.FAVORITE_FROM_RESULT -> "poi_favorite_from_result"
            else -> "poi_default"
        }
    }
}
