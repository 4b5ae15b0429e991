package com.priletro.presentation.ui.compose.search

import androidx.compose.runtime.MutableState

/**
 * Writing the shared state makes every reader of isSearchTypeHidden recompose with the new visibility.
 */
internal class SearchFormSearchTypeToggle(private val isSearchTypeHidden: MutableState<Boolean>) : (Boolean) -> Unit {
    override fun invoke(hidden: Boolean) {
        isSearchTypeHidden.value = hidden
    }
}
