/*
 * Immutable snapshot of the search screen's input settings and search-button status; every field
 * has a default, so SearchState() describes a fresh screen whose search button is disabled and not
 * loading.
 */
package com.priletro.presentation.scenes.localmap.search.state

import androidx.compose.ui.text.input.KeyboardType
import com.priletro.presentation.scenes.home.PageType
import com.priletro.presentation.scenes.localmap.autocompletion.WhereType

data class SearchState(
    val pageType: PageType = PageType.YELLOW_PAGES,
    val whatHint: String = "",
    val prefixHint: String = "",
    val keyboardType: KeyboardType = KeyboardType.Text,
    val whereType: WhereType = WhereType.DEFAULT,
    val isReversedDirectory: Boolean = false,
    val isSearchButtonEnabled: Boolean = false,
    val isSearchButtonLoading: Boolean = false,
)
