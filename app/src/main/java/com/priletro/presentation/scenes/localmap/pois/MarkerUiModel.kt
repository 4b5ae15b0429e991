package com.priletro.presentation.scenes.localmap.pois

import android.graphics.Bitmap
import androidx.compose.ui.geometry.Offset
import com.priletro.presentation.ui.views.map.google.InformationOrientation

/**
 * A poi drawn on the compose map: its picture, the optional information beside it, and the point
 * of the picture that sits on the poi's location.
 */
data class MarkerUiModel(
    val poi: PoiViewModel,
    val poiBitmap: Bitmap,
    val informationBitmap: Bitmap? = null,
    val anchor: Offset = Offset(0.5f, 1.0f),
    val informationOrientation: InformationOrientation = InformationOrientation.NONE,
)
