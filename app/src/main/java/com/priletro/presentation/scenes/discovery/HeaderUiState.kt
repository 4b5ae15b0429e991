/*
 * Discovery header display state; defaults give the select-category title, no label and zero
 * selected.
 */
package com.priletro.presentation.scenes.discovery

import androidx.annotation.StringRes
import com.priletro.presentation.R

data class HeaderUiState(
  @StringRes val titleResId: Int = R.string.discover_select_category,
  val categoryLabel: String? = null,
  val titleId: String = "discover_category_header",
  val selectedCount: Int = 0
)
