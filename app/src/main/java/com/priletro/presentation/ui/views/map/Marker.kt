/*
 * Holds what one map point carries: identity, position, icons, flags, review figures, schedule,
 * stats, optional fuels and customer-relationship data. As a data class, its generated equality,
 * hashing and copy use every constructor field, so two markers that differ only in isSelected are
 * not equal.
 */
package com.priletro.presentation.ui.views.map

import com.priletro.domain.resources.models.BusinessCardStatMetaData
import com.priletro.domain.resources.models.CustomerRelationshipData
import com.priletro.domain.resources.models.FavoriteType
import com.priletro.domain.resources.models.FuelUiModel
import com.priletro.domain.resources.models.Location
import com.priletro.domain.resources.models.PoiActivityIcon
import com.priletro.domain.resources.models.ProBlocType
import com.priletro.domain.resources.models.SchedulePreviewModule

/**
 * sameLocationCluster holds further Marker values, so equality and hashing recurse into that list.
 * highlightName, fuels and sameLocationCluster default to null when omitted, but
 * customerRelationshipData and proBlocType are nullable without defaults and must always be
 * passed.
 */
data class Marker(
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

    val sameLocationCluster: List<Marker>? = null,
    val customerRelationshipData: CustomerRelationshipData?
)
