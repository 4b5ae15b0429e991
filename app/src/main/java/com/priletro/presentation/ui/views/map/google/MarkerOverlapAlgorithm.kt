/*
 * Places each marker's description bubble where it overlaps nothing already on the map. For each
 * marker the InformationOrientation entries are tried in order. getCollisionRect builds a
 * candidate rect from the marker's screen rect and the bubble bitmap. isFreeOfCollisions tests
 * that rect against every other marker's icon rect and any bubble rect already set. Because other
 * bubbles only block once their rect is stored, the order in which markers are processed matters:
 * earlier markers claim space first.
 */
package com.priletro.presentation.ui.views.map.google

import android.graphics.Bitmap
import android.graphics.Rect
import com.priletro.presentation.scenes.localmap.pois.MarkerUiModelWithCollision
import com.priletro.presentation.utils.getDp

/**
 * Returns the first clear rect with its orientation. It returns null with NONE when the marker has
 * no rect, when NONE comes up in the loop, or when no candidate is clear. Nothing is written to
 * item, so later markers avoid this bubble only if the rect ends up in its
 * informationCollisionRect.
 */
fun getInformationOrientation(
    item: MarkerUiModelWithCollision,
    otherMarkers: List<MarkerUiModelWithCollision>,
    descriptionBitmap: Bitmap,
    isDescriptionVisible: Boolean
): Pair<Rect?, InformationOrientation> {
    return if (item.poiCollisionRect != null) {
        for (informationOrientation in InformationOrientation.entries) {

            // Reaching NONE ends the search, so any orientation listed after it is never tried.
            if (informationOrientation == InformationOrientation.NONE) {
                return Pair(null, informationOrientation)
            }

            val descriptionCollisionRect =
                item.poiCollisionRect.getCollisionRect(
                    informationOrientation = informationOrientation,
                    descriptionBitmap = descriptionBitmap,
                    isDescriptionVisible = isDescriptionVisible
                )

            // The first orientation whose rect overlaps no other marker is kept.
            if (descriptionCollisionRect != null && isFreeOfCollisions(
                    item = item,
                    descriptionCollisionRect = descriptionCollisionRect,
                    otherMarkers = otherMarkers
                )
            ) {
                return Pair(descriptionCollisionRect, informationOrientation)
            }
        }

        Pair(null, InformationOrientation.NONE)
    } else {
        Pair(null, InformationOrientation.NONE)
    }
}

fun Rect.getCollisionRect(
    informationOrientation: InformationOrientation,
    descriptionBitmap: Bitmap,
    isDescriptionVisible: Boolean
): Rect? {
    // When the description is hidden, side bubbles are lifted by getDp(6). TOP and BOTTOM ignore
    // this gap.
    val cardGap = if (isDescriptionVisible) 0 else getDp(6)
    // Centres side bubbles vertically on the marker, and goes negative when the bitmap is taller.
    // Example: a marker (0,0,40,40) with a 100x20 bitmap gives (40-20)/2 = 10, so a visible LEFT
    // bubble is (-100,10,0,30).
    val bubbleVerticalCenterOffset = (this.height() - descriptionBitmap.height) / 2
    return when (informationOrientation) {
        InformationOrientation.TOP -> {
            // Integer halving drops odd pixels: a 101 px wide bitmap on centerX 20 spans -30 to
            // 70, which is 100 px.
            Rect(
                /* left = */ centerX() - descriptionBitmap.width / 2,
                /* top = */ top - descriptionBitmap.height,
                /* right = */ centerX() + descriptionBitmap.width / 2,
                /* bottom = */ top
            )
        }

        InformationOrientation.LEFT -> {
            Rect(
                /* left = */ left - descriptionBitmap.width,
                /* top = */ top + bubbleVerticalCenterOffset - cardGap,
                /* right = */ left,
                /* bottom = */ top + descriptionBitmap.height + bubbleVerticalCenterOffset - cardGap
            )
        }

        InformationOrientation.RIGHT -> {
            Rect(
                /* left = */ right,
                /* top = */ top + bubbleVerticalCenterOffset - cardGap,
                /* right = */ right + descriptionBitmap.width,
                /* bottom = */ top + descriptionBitmap.height + bubbleVerticalCenterOffset - cardGap
            )
        }

        InformationOrientation.BOTTOM -> {
            Rect(
                /* left = */ centerX() - descriptionBitmap.width / 2,
                /* top = */ bottom,
                /* right = */ centerX() + descriptionBitmap.width / 2,
                /* bottom = */ bottom + descriptionBitmap.height
            )
        }

        InformationOrientation.NONE -> null
    }
}

/**
 * Runs the same search for PoiCluster but returns only the orientation. It stores the winning rect
 * in item.descriptionCollisionRect so later calls treat it as an obstacle. If nothing fits, any
 * earlier rect is left in place.
 */
@Deprecated("Delete when migrating to Compose map")
fun getInformationOrientation(
    item: PoiCluster,
    otherMarkers: List<PoiCluster>,
    descriptionBitmap: Bitmap,
    isDescriptionVisible: Boolean
): InformationOrientation {
    return if (item.poiCollisionRect != null) {
        for (informationOrientation in InformationOrientation.entries) {

            if (informationOrientation == InformationOrientation.NONE) {
                return informationOrientation
            }

            // The ?. is needed because poiCollisionRect is a var, so the null check above cannot
            // smart-cast it.
            val descriptionCollisionRect =
                item.poiCollisionRect?.getCollisionRect(
                    informationOrientation = informationOrientation,
                    descriptionBitmap = descriptionBitmap,
                    isDescriptionVisible = isDescriptionVisible
                )

            if (descriptionCollisionRect != null && isFreeOfCollisions(
                    item = item,
                    descriptionCollisionRect = descriptionCollisionRect,
                    otherMarkers = otherMarkers
                )
            ) {
                item.descriptionCollisionRect = descriptionCollisionRect
                return informationOrientation
            }
        }

        InformationOrientation.NONE
    } else {
        InformationOrientation.NONE
    }
}

/**
 * The candidate is clear if no other marker's icon or bubble rect intersects it. The item is
 * skipped by id, so its own icon never blocks it. Missing rects are ignored. Rect.intersects needs
 * positive overlap, so rects that only share an edge still count as clear.
 */
private fun isFreeOfCollisions(
    item: MarkerUiModelWithCollision,
    descriptionCollisionRect: Rect,
    otherMarkers: List<MarkerUiModelWithCollision>
): Boolean {
    return !otherMarkers.any { otherMarkerWithCollision ->
        // In case information description is bigger than the POI itself
        // we do not want it to conflict with the rendered poi
        otherMarkerWithCollision.poi.id != item.poi.id &&
            ((otherMarkerWithCollision.poiCollisionRect?.let { otherPoiCollisionRect ->
                Rect.intersects(
                    descriptionCollisionRect,
                    otherPoiCollisionRect
                )
            }
                ?: false) ||
                (otherMarkerWithCollision.informationCollisionRect?.let { otherDescriptionCollisionRect ->
                    Rect.intersects(
                        descriptionCollisionRect,
                        otherDescriptionCollisionRect
                    )
                } ?: false))
    }
}

/**
 * Reads other items' descriptionCollisionRect as written by the deprecated search above.
 */
@Deprecated("Delete when migrating to Compose map")
private fun isFreeOfCollisions(
    item: PoiCluster,
    descriptionCollisionRect: Rect,
    otherMarkers: List<PoiCluster>
): Boolean {
    return !otherMarkers.any { otherMarkerWithCollision ->
        // In case information description is bigger than the POI itself
        // we do not want it to conflict with the rendered poi
        otherMarkerWithCollision.id != item.id &&
            ((otherMarkerWithCollision.poiCollisionRect?.let { otherPoiCollisionRect ->
                Rect.intersects(
                    descriptionCollisionRect,
                    otherPoiCollisionRect
                )
            }
                ?: false) ||
                (otherMarkerWithCollision.descriptionCollisionRect?.let { otherDescriptionCollisionRect ->
                    Rect.intersects(
                        descriptionCollisionRect,
                        otherDescriptionCollisionRect
                    )
                }
                    ?: false))
    }
}
