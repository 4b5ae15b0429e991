/*
 * Holds toolbar display values. Every field has a default, so the empty constructor gives an empty
 * title, the discovery drawable, H4 text style, and null leading icon and click handler.
 */
package com.priletro.presentation.scenes.discovery

import com.priletro.presentation.R
import com.priletro.presentation.ui.compose.discover.TextStyleUiModel

data class DiscoveryToolBarUiModel(
    val title: String = "",
    val imageResId: Int = R.drawable.ic_discovery,
    val textStyle: TextStyleUiModel = TextStyleUiModel.H4,
    val leadingIconResId: Int? = null,
    val onLeadingIconClick: (() -> Unit)? = null,
)
