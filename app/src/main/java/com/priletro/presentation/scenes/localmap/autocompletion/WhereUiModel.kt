/*
 * Holds one autocompletion entry with WHERE priority, carrying its type, both labels and a
 * triggerSearch flag.
 */
package com.priletro.presentation.scenes.localmap.autocompletion

import com.priletro.domain.resources.models.AutoCompletionType

data class WhereUiModel(
    override val id: String,
    val label: String,
    val type: AutoCompletionType,
    val triggerSearch: Boolean,
    val htmlLabel: String,
) : AutoCompletionUiModel(id, AutoCompletePriority.WHERE)
