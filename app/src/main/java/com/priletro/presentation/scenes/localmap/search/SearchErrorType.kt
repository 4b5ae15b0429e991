package com.priletro.presentation.scenes.localmap.search

/**
 * AUTOCOMPLETION_EMPTY: the typed text found no suggestion, so the form offers it as it is.
 */
enum class SearchErrorType {
    NONE,
    AUTOCOMPLETION_EMPTY,
}
