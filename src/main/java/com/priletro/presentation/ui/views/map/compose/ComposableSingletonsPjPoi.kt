/*
 * Builds four sample composables that each stack five PjPoi markers vertically, spaced by
 * keyline_8 and centred, all sharing one bitmap decoded from poi_pro. There is one row per
 * InformationOrientation value: NONE, TOP, RIGHT, LEFT and BOTTOM. lambda1 creates a separate
 * information bitmap for every row. lambda3 creates one information bitmap and reuses it. lambda2
 * and lambda4 draw lambda1 and lambda3 on a gray Surface. Each private lambda is reached only
 * through its internal getter.
 */
package com.priletro.presentation.ui.views.map.compose

import android.graphics.BitmapFactory
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import com.priletro.presentation.R
import com.priletro.presentation.ui.views.map.google.InformationOrientation
import com.priletro.presentation.ui.views.map.google.MarkerIconViewFactory
import ui.theme.UiKitSize

/**
 * The context comes from LocalContext, so this must run inside composition. The bitmap is decoded
 * each time the lambda composes, and that one Bitmap object is shared by all five rows.
 */
private val lambda1: @Composable () -> Unit = {
    val context = LocalContext.current
    val bitmapPoi = BitmapFactory.decodeResource(context.resources, R.drawable.poi_pro)
    Column(
        verticalArrangement = Arrangement.spacedBy(UiKitSize.keyline_8),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The NONE row still gets an information bitmap. getInformationBitmap is asked for TOP
        // here, while PjPoi is given NONE.
        PjPoi(
            bitmapPoi = bitmapPoi,
            informationView = MarkerIconViewFactory.getInformationBitmap(
                context = context,
                enseigne = null,
                categorieEnseigne = "Printemps",
                isOpenPlus = false,
                isDisplayed = true,
                text = "Ouvert jusqu’à 21h00",
                orientation = InformationOrientation.TOP
            ),
            orientation = InformationOrientation.NONE
        )
        // From this row on, getInformationBitmap and PjPoi receive the same orientation. Each row
        // therefore has its own bitmap, requested for the side it is shown on.
        PjPoi(
            bitmapPoi = bitmapPoi,
            informationView = MarkerIconViewFactory.getInformationBitmap(
                context = context,
                enseigne = null,
                categorieEnseigne = "Printemps",
                isOpenPlus = false,
                isDisplayed = true,
                text = "Ouvert jusqu’à 21h00",
                orientation = InformationOrientation.TOP
            ),
            orientation = InformationOrientation.TOP
        )
        PjPoi(
            bitmapPoi = bitmapPoi,
            informationView = MarkerIconViewFactory.getInformationBitmap(
                context = context,
                enseigne = null,
                categorieEnseigne = "Printemps",
                isOpenPlus = false,
                isDisplayed = true,
                text = "Ouvert jusqu’à 21h00",
                orientation = InformationOrientation.RIGHT
            ),
            orientation = InformationOrientation.RIGHT
        )
        PjPoi(
            bitmapPoi = bitmapPoi,
            informationView = MarkerIconViewFactory.getInformationBitmap(
                context = context,
                enseigne = null,
                categorieEnseigne = "Printemps",
                isOpenPlus = false,
                isDisplayed = true,
                text = "Ouvert jusqu’à 21h00",
                orientation = InformationOrientation.LEFT
            ),
            orientation = InformationOrientation.LEFT
        )
        PjPoi(
            bitmapPoi = bitmapPoi,
            informationView = MarkerIconViewFactory.getInformationBitmap(
                context = context,
                enseigne = null,
                categorieEnseigne = "Printemps",
                isOpenPlus = false,
                isDisplayed = true,
                text = "Ouvert jusqu’à 21h00",
                orientation = InformationOrientation.BOTTOM
            ),
            orientation = InformationOrientation.BOTTOM
        )
    }
}

/**
 * The getter returns the same lambda1 instance on every read.
 */
internal val lambda_1: @Composable () -> Unit
    get() = lambda1

/**
 * lambda1 is passed as the Surface content, so this shows the same five rows over a gray
 * background.
 */
private val lambda2: @Composable () -> Unit = {
    Surface(color = Color.Gray, content = lambda1)
}

internal val lambda_2: @Composable () -> Unit
    get() = lambda2

/**
 * A single information bitmap is built for all rows. No orientation is passed, so
 * getInformationBitmap uses its default. The call sets enseigne, gives an empty text, and uses a
 * different category string than lambda1.
 */
private val lambda3: @Composable () -> Unit = {
    val context = LocalContext.current
    val bitmapPoi = BitmapFactory.decodeResource(context.resources, R.drawable.poi_pro)
    val informationView = MarkerIconViewFactory.getInformationBitmap(
        context = context,
        enseigne = "Printemps",
        isOpenPlus = false,
        isDisplayed = true,
        text = "",
        categorieEnseigne = "ProName"
    )
    Column(
        verticalArrangement = Arrangement.spacedBy(UiKitSize.keyline_8),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Unlike lambda1, the NONE row here gets null, so PjPoi draws this marker with no
        // information bitmap.
        PjPoi(
            bitmapPoi = bitmapPoi,
            informationView = null,
            orientation = InformationOrientation.NONE
        )
        // This row and the three below share the one informationView object and differ only in the
        // orientation given to PjPoi.
        PjPoi(
            bitmapPoi = bitmapPoi,
            informationView = informationView,
            orientation = InformationOrientation.TOP
        )
        PjPoi(
            bitmapPoi = bitmapPoi,
            informationView = informationView,
            orientation = InformationOrientation.RIGHT
        )
        PjPoi(
            bitmapPoi = bitmapPoi,
            informationView = informationView,
            orientation = InformationOrientation.LEFT
        )
        PjPoi(
            bitmapPoi = bitmapPoi,
            informationView = informationView,
            orientation = InformationOrientation.BOTTOM
        )
    }
}

/**
 * The getter exposes lambda3 unchanged.
 */
internal val lambda_3: @Composable () -> Unit
    get() = lambda3

/**
 * This wraps lambda3 the same way lambda2 wraps lambda1: a gray Surface behind the rows.
 */
private val lambda4: @Composable () -> Unit = {
    Surface(color = Color.Gray, content = lambda3)
}

/**
 * The getter returns the gray-backed lambda4.
 */
internal val lambda_4: @Composable () -> Unit
    get() = lambda4
