/*
 * Draws a map point-of-interest marker: a pictogram bitmap, plus an optional description bitmap on
 * the side that InformationOrientation picks. A ConstraintSet is built first, keyed by the layout
 * ids "description" and "poi". ConstraintLayout then matches its Image children to those ids
 * through Modifier.layoutId.
 */
package com.priletro.presentation.ui.views.map.compose

import android.graphics.Bitmap
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.tooling.preview.Preview
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.layoutId
import com.priletro.presentation.ui.views.map.google.InformationOrientation
import ui.theme.AppTheme

@Composable
fun PjPoi(
    bitmap: Bitmap,
    descriptionBitmap: Bitmap?,
    informationOrientation: InformationOrientation
) {
    val constraintSet = ConstraintSet {
        val descriptionViewId = createRefFor("description")
        val pictoViewId = createRefFor("poi")

        // Centring both refs on the cross axis lines them up: TOP and BOTTOM share a horizontal
        // centre, LEFT and RIGHT a vertical one, and NONE adds nothing.
        when (informationOrientation) {
            InformationOrientation.TOP, InformationOrientation.BOTTOM -> {
                listOf(descriptionViewId, pictoViewId).forEach {
                    constrain(it) {
                        centerHorizontallyTo(parent)
                    }
                }
            }

            InformationOrientation.LEFT, InformationOrientation.RIGHT -> {
                listOf(descriptionViewId, pictoViewId).forEach {
                    constrain(it) {
                        centerVerticallyTo(parent)
                    }
                }
            }

            else -> Unit
        }

        // The first ref in a chain goes on top or at the left. So TOP puts the description above
        // the pictogram, BOTTOM below, LEFT before it and RIGHT after it.
        when (informationOrientation) {
            InformationOrientation.TOP -> {
                createVerticalChain(
                    descriptionViewId,
                    pictoViewId
                )
            }

            InformationOrientation.BOTTOM -> {
                createVerticalChain(
                    pictoViewId,
                    descriptionViewId
                )
            }

            InformationOrientation.LEFT -> {
                createHorizontalChain(
                    descriptionViewId,
                    pictoViewId
                )
            }

            InformationOrientation.RIGHT -> {
                createHorizontalChain(
                    pictoViewId,
                    descriptionViewId
                )
            }

            // NONE builds no chain, and the description image is also left out below.
            InformationOrientation.NONE -> Unit
        }
    }
    ConstraintLayout(constraintSet) {
        // The description is composed only when both conditions hold. A non-null description with
        // NONE orientation is dropped, leaving the pictogram alone.
        if (descriptionBitmap != null && informationOrientation != InformationOrientation.NONE) {
            Image(
                modifier = Modifier.layoutId("description"),
                bitmap = descriptionBitmap.asImageBitmap(),
                contentDescription = ""
            )
        }
        // The pictogram is always composed, whatever the orientation.
        Image(
            modifier = Modifier.layoutId("poi"),
            bitmap = bitmap.asImageBitmap(),
            contentDescription = ""
        )
    }

}

@Composable
@Preview
fun PreviewPjPoiWithDescription() {
    AppTheme {
        // TOP with both 1x1 bitmaps shows the description chained above the pictogram.
        PjPoi(
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888),
            descriptionBitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888),
            informationOrientation = InformationOrientation.TOP
        )
    }
}

@Composable
@Preview
fun PreviewPjPoiWithoutDescription() {
    AppTheme {
        // A null description with NONE renders only the pictogram.
        PjPoi(
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888),
            descriptionBitmap = null,
            informationOrientation = InformationOrientation.NONE
        )
    }
}
