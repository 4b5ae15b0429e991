/*
 * Holds the suggestion list for the where field as an immutable value, empty by default.
 */
package com.priletro.presentation.scenes.localmap.search.state

import com.priletro.presentation.scenes.localmap.autocompletion.AutoCompletionUiModel

data class ResultWhereState(
    val autoCompletionWhereList: List<AutoCompletionUiModel> = emptyList(),
)
