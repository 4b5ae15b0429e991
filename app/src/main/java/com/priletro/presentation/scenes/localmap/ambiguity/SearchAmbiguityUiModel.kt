package com.priletro.presentation.scenes.localmap.ambiguity

/**
 * A row of the ambiguity list: a section title or a place to choose.
 */
sealed interface SearchAmbiguityUiModel

data class SearchAmbiguityTitle(val label: String?) : SearchAmbiguityUiModel

data class SearchAmbiguityItem(
    val name: String,
    val regroupment: String,
    val placeCode: String?,
) : SearchAmbiguityUiModel
