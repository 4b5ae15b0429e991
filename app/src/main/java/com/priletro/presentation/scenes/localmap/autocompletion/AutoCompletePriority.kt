package com.priletro.presentation.scenes.localmap.autocompletion

/**
 * Define the priority of the different types of auto completion in the displaying order
 */
enum class AutoCompletePriority {
    /**
     * Declaration order is the display order: earlier constants sort first.
     */
    SECTION,
    NEAR_ME,
    FAVOURITE_CITY,
    HISTORY,
    PRO,
    WHERE,
    WHO_WHAT
}
