package com.priletro.presentation.ui.compose.citycontent.shortcut

import androidx.annotation.DrawableRes
import androidx.compose.ui.graphics.Color

/**
 * A search shortcut as its button shows it; categories are the shortcut's ids.
 */
data class ShortcutUiModel(
    val categories: List<String>,
    val label: String,
    @DrawableRes val drawable: Int,
    val buttonColor: Color,
    val clicks: Int,
) {
    val ids: List<String>
        get() = categories
}
