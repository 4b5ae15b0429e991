package com.priletro.presentation.scenes.home

/**
 * The directory a search looks in: professionals, private persons, or the owner of a phone number.
 */
enum class PageType {
    YELLOW_PAGES,
    WHITE_PAGES,
    REVERSED_DIRECTORY,
}
