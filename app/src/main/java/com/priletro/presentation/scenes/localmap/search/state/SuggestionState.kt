/*
 * Pairs a search error type with a hint; a default instance carries SearchErrorType.NONE.
 */
package com.priletro.presentation.scenes.localmap.search.state

import com.priletro.presentation.scenes.localmap.search.SearchErrorType

data class SuggestionState(
    val errorType: SearchErrorType = SearchErrorType.NONE,
    val suggestionHint: String = "",
)
