/*
 * Immutable settings for drawing one autocompletion row, covering icons, tints, text and divider,
 * with defaults for all but two fields.
 */
package com.priletro.presentation.ui.compose.search

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import com.priletro.presentation.R

/**
 * Callers must always pass trailingIconTint and lastDividerVisibility, since they have no
 * defaults; copy() can vary other fields from a base config.
 */
data class AutoCompletionItemConfig(
    val isPro: Boolean = false,
    val visual: String? = null,
    val placeholder: Int = R.drawable.ic_autocomplete,

    val leadIconResource: Int = com.priletro.ui.R.drawable.ic_grey_search,
    val leadIconTint: Color = Color.White,
    val leadIconDescription: String? = null,
    val label: String? = null,
    val labelStyle: TextStyle? = null,
    val htmlLabel: String? = null,
    val additionalText: String? = null,
    val showTrailingIcon: Boolean = true,
    val trailingIconResource: Int? = null,
    val trailingIconTint: Color,
    val trailingDescription: String? = null,
    val lastDividerVisibility: Boolean,

    val layoutIdMotion: String? = null,
)
