package com.priletro.presentation.scenes.localmap.autocompletion

/**
 * Model that represents the user's location
 * @param id id
 * @param label name
 * @param triggerSearch if true, a search is triggered when selecting. (Default: true)
 */
data class NearMeUiModel(
    override val id: String,
    val label: String,
    val triggerSearch: Boolean = true,
    val htmlLabel: String
) : AutoCompletionUiModel(id, AutoCompletePriority.NEAR_ME)
