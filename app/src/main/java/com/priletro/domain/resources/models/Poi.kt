/*
 * Holds one point of interest as an immutable value. It carries an id and index, activity icons, a
 * name and an optional location, favourite and selection state, pro flags, and review and schedule
 * text. It can also hold fuels and customer data, plus other Poi values found at the same
 * coordinates, which nests the type inside itself.
 */
package com.priletro.domain.resources.models

data class Poi(
    // Basic data
    val id: String,
    val index: Int,
    val searchedActivity: String,
    val icons: List<PoiActivityIcon>,
    val proName: String,
    val highlightName: String? = null,
    val location: Location?,
    val favoriteType: FavoriteType,
    val isSelected: Boolean,

    // Specific pro bloc
    val proBlocType: ProBlocType?,

    // Additional details
    val isProfessional: Boolean,
    val isSuperPro: Boolean,
    val isComplementary: Boolean,
    val isBestReview: Boolean,
    val fromHistory: Boolean = false,

    // Additional information
    val reviewsAverage: String,
    val reviewsNumber: String,
    val additionalInformation: String,
    val schedule: SchedulePreviewModule,
    val statMetaData: BusinessCardStatMetaData,

    val fuels: List<FuelUiModel>? = null,

    // Relationship with customer
    val customerRelationshipData: CustomerRelationshipData?,

    // Other POIs on the same lat/lng
    val sameLocationPois: List<Poi>? = null,
) {
    companion object {
        const val ZINDEX_OFFSET_CLUSTER = 10_000

        const val ZINDEX_OFFSET_RESULT = 10_000

        /**
         * The cluster and result offsets share the value 10_000, while the selected offset is a
         * hundred times larger.
         */
        const val ZINDEX_OFFSET_SELECTED = 1_000_000
    }
}
