package com.priletro.presentation.ui.compose.search

import androidx.compose.runtime.MutableState

/**
 * Writing the shared state makes every reader of showSearchType recompose with the new visibility.
 */
internal class ResultListSearchTypeToggle(private val showSearchType: MutableState<Boolean>) : (Boolean) -> Unit {
    override fun invoke(visible: Boolean) {
        showSearchType.value = visible
    }
}
