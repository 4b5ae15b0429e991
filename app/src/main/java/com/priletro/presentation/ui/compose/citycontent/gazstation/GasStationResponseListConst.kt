/*
 * Holds a shared minimum width of 68 density-independent pixels.
 */
package com.priletro.presentation.ui.compose.citycontent.gazstation

import androidx.compose.ui.unit.dp

internal object GasStationResponseListConst {

    val MinWidth = 68.dp

}
