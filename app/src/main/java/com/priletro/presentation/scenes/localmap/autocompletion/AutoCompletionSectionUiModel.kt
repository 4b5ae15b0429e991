package com.priletro.presentation.scenes.localmap.autocompletion

import com.priletro.domain.resources.models.AutoCompletionType

/**
 * Section header used to show a section text on top of the different auto completions
 * @param id id
 * @param type the autocompletion items for which we would like to add a header
 */
data class AutoCompletionSectionUiModel(
    override val id: String,
    val type: AutoCompletionType
) : AutoCompletionUiModel(id, AutoCompletePriority.SECTION)
