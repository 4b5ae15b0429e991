package com.priletro.presentation.scenes.localmap.search

/**
 * AUTOCOMPLETION_EMPTY: the typed text found no suggestion, so the form offers it as it is.
 * REVERSED_DIRECTORY_NO_RESULT: the number searched in the reversed directory is nobody's.
 */
enum class SearchErrorType {
    NONE,
    AUTOCOMPLETION_EMPTY,
    REVERSED_DIRECTORY_NO_RESULT,
}
