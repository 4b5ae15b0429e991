/*
 * Two text style variants, H4 and H5, as singleton data objects.
 */
package com.priletro.presentation.ui.compose.discover

sealed class TextStyleUiModel {
    data object H4 : TextStyleUiModel()
    data object H5 : TextStyleUiModel()
}
