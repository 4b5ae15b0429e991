/*
 * Wraps a click callback as a function object that forwards each auto-completion item, unchanged,
 * to the wrapped callback.
 */
package com.priletro.presentation.ui.compose.search

import com.priletro.presentation.scenes.localmap.autocompletion.AutoCompletionUiModel

internal class SearchFormAutoCompletionClick(private val onAutoCompletionItemClicked: (AutoCompletionUiModel) -> Unit) : (AutoCompletionUiModel) -> Unit {
    override fun invoke(it: AutoCompletionUiModel) {
        onAutoCompletionItemClicked(it)
    }
}
