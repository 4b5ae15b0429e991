package com.priletro.presentation.scenes.localmap.autocompletion

import com.priletro.domain.resources.models.HistoryType

/**
 * Model that represents a history element
 * @param id id
 * @param label name
 * @param historyType type of the history item
 * @param triggerSearch if true, a search is triggered when selecting
 */
data class HistoryUiModel(
    override val id: String,
    val label: String,
    val htmlLabel: String,
    val historyType: HistoryType,
    val triggerSearch: Boolean,
    val an9: String?,
    val activity: String?,
    val address: String,
    val visual: String,
    val codeEtab: String,
    val saveDate: Long,
    val placeCode: String?
) : AutoCompletionUiModel(id, AutoCompletePriority.HISTORY)
