package com.priletro.domain.resources.models

import kotlin.collections.listOf

/**
 * Only ProAutoCompletionItem can be mapped; any other subtype throws IllegalArgumentException.
 * index is used as both the Poi position and the stat metadata position.
 */
fun AutoCompletionItem.toPoiModel(index: Int): Poi {
    if (this is ProAutoCompletionItem) {
        // A null an9 becomes an empty rating; fields the item lacks get empty or fixed values.
        return Poi(
            id = id,
            position = index,
            rating = an9 ?: "",
            activities = listOf(PoiActivityIcon.DEFAULT),
            pageUrl = label,
            location = location,
            favoriteType = FavoriteType.NOT_FAVORITE,
            recommended = false,
            proBlocType = ProBlocType.PRO,
            reservationPro = true,
            isContentManager = false,
            isOptin = false,
            isInjectedCpt = false,
            defaultExpand = true,
            phoneNumber = "",
            phoneNumberServer = "",
            addressLabel = "",
            schedulePreviewModule = SchedulePreviewModule(
                scheduleInfo = "",
                type = ScheduleColorType.EMPTY
            ),
            businessCardStatMetaData = BusinessCardStatMetaData(
                codeEtab = id,
                position = index
            )
        )
    }
    else throw IllegalArgumentException("$this cannot be mapped here")
}
