/*
 * Bundles one point of interest with its marker bitmap and an optional information label, plus its
 * anchor, label orientation and collision rectangles.
 */
package com.priletro.presentation.scenes.localmap.pois

import android.graphics.Bitmap
import android.graphics.Rect
import androidx.compose.ui.geometry.Offset
import com.priletro.domain.resources.models.ZoomLevel
import com.priletro.presentation.ui.views.map.google.InformationOrientation

/**
 * informationCollisionRect is the only var, so it can change after construction, and because
 * data-class equals and hashCode include it, changing it changes how the instance compares.
 */
data class MarkerUiModelWithCollision(
    val poi: PoiViewModel,
    val poiBitmap: Bitmap,
    val description: String? = null,
    val informationBitmap: Bitmap? = null,
    val informationZoomLevel: ZoomLevel? = null,
    val anchor: Offset = Offset(0.5f, 1.0f),
    val informationOrientation: InformationOrientation = InformationOrientation.NONE,
    val poiCollisionRect: Rect? = null,
    var informationCollisionRect: Rect? = null,
)
