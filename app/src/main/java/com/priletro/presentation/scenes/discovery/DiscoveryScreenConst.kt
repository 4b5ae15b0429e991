/*
 * Holds the sheet peek height, 136 dp, as a Compose Dp constant for the discovery screen.
 */
package com.priletro.presentation.scenes.discovery

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object DiscoveryScreenConst {
    val SheetPeekHeight: Dp = 136.dp
}
