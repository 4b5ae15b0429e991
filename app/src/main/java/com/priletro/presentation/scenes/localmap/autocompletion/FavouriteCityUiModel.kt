package com.priletro.presentation.scenes.localmap.autocompletion

/**
 * Model that represents a favourite city
 * @param id id
 * @param label name
 * @param triggerSearch if true, a search is triggered when selecting. (Default: true)
 */
data class FavouriteCityUiModel(
    override val id: String,
    val label: String,
    val triggerSearch: Boolean = true
) : AutoCompletionUiModel(id, AutoCompletePriority.FAVOURITE_CITY)
