package com.priletro.domain.screens.localmap.search

import com.priletro.domain.resources.models.SearchNature

/**
 * The directory the search form looks in: professionals (yellow pages), private persons (white
 * pages) or the reversed directory (a phone number).
 */
class SearchNatureUseCase {

    private var searchNature = SearchNature.PRO
    private var reversedDirectory = false

    fun isYellowPages(): Boolean = !reversedDirectory && searchNature == SearchNature.PRO

    fun isReversedDirectory(): Boolean = reversedDirectory

    fun setSearchNature(nature: SearchNature, reversed: Boolean = false) {
        searchNature = nature
        reversedDirectory = reversed
    }

    fun getSearchNature(): SearchNature = searchNature
}
