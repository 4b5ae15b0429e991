/*
 * Holds one autocompletion entry with WHO_WHAT priority; type and originalType are separate
 * fields, so they can hold different values.
 */
package com.priletro.presentation.scenes.localmap.autocompletion

import com.priletro.domain.resources.models.AutoCompletionType

data class WhoWhatUiModel(
    override val id: String,
    val label: String,
    val type: AutoCompletionType,
    val triggerSearch: Boolean,
    val originalType: AutoCompletionType,
    val htmlLabel: String,
) : AutoCompletionUiModel(id, AutoCompletePriority.WHO_WHAT)
