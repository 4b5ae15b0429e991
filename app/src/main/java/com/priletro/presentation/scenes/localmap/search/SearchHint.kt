/*
 * Holds the suggestion strings offered as hints for a search.
 */
package com.priletro.presentation.scenes.localmap.search

class SearchHint(
    val suggestions: List<String>,
)
