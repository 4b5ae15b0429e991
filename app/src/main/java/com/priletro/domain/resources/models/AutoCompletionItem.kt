/*
 * Turns a pro autocompletion suggestion into a Poi list entry. Only the id, label, location and
 * an9 come from the item; every other field gets a fixed placeholder, such as an empty string,
 * false or a default enum value.
 */
package com.priletro.domain.resources.models

import kotlin.collections.listOf

/**
 * The index is stored twice, as the Poi index and as the stat metadata position. Any
 * AutoCompletionItem that is not a ProAutoCompletionItem throws IllegalArgumentException.
 */
fun AutoCompletionItem.toPoiModel(index: Int): Poi {
    if (this is ProAutoCompletionItem) {
        // A null an9 becomes an empty reviewsAverage, and codeEtab reuses the item id.
        return Poi(
            id = id,
            index = index,
            searchedActivity = "",
            icons = listOf(PoiActivityIcon.DEFAULT),
            proName = label,
            location = location,
            favoriteType = FavoriteType.NOT_FAVORITE,
            isSelected = false,
            proBlocType = ProBlocType.PRO,
            isProfessional = true,
            isSuperPro = false,
            isComplementary = false,
            isBestReview = false,
            reviewsAverage = an9 ?: "",
            reviewsNumber = "",
            additionalInformation = "",
            schedule = SchedulePreviewModule(
                label = "",
                colorType = ScheduleColorType.EMPTY
            ),
            statMetaData = BusinessCardStatMetaData(
                codeEtab = id,
                position = index
            ),
            customerRelationshipData = null,
        )
    }
    else throw IllegalArgumentException("$this cannot be mapped here")
}
