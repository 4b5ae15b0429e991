package com.priletro.presentation.scenes.localmap.search

/**
 * Which field's suggestion list the search form shows, if any.
 */
enum class AutocompleteType {
    AUTOCOMPLETION_NONE,
    AUTOCOMPLETION_WHAT,
    AUTOCOMPLETION_WHERE,
}
