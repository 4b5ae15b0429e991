/*
 * Fixed width and height for a discovery category tile, taken from theme keylines.
 */
package com.priletro.presentation.ui.compose.discover

import ui.theme.UiKitSize

object DiscoveryCategoryItemConst {
    val Width = UiKitSize.keyline_23
    val Height = UiKitSize.keyline_27
}
