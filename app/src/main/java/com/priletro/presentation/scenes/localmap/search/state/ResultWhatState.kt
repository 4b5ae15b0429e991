package com.priletro.presentation.scenes.localmap.search.state

import com.priletro.presentation.scenes.localmap.autocompletion.AutoCompletionUiModel
import com.priletro.presentation.scenes.localmap.search.AutocompleteType

/**
 * shownAutocompleteList is the field whose suggestion list shows; a fresh state has
 * AUTOCOMPLETION_NONE, an empty list and no loader.
 */
data class ResultWhatState(
    val isLoadingVisible: Boolean = false,
    val autoCompletionWhatList: List<AutoCompletionUiModel> = emptyList(),
    val shownAutocompleteList: AutocompleteType = AutocompleteType.AUTOCOMPLETION_NONE,
)
