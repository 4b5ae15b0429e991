/*
 * Describes a saved history entry offered as an autocompletion item, always with type HISTORY.
 */
package com.priletro.domain.resources.models

/**
 * The id and label are passed to the parent, and only activity and canLeaveReview have defaults.
 */
data class HistoryAutoCompletionItem(
    override val id: String,
    override val label: String,
    val htmlLabel: String,
    val labelWhere: String,
    val historyType: HistoryType,
    val address: String,
    val activity: String? = null,
    val an9: String?,
    val visual: String,
    val codeEtab: String,
    val saveDate: Long,
    val placeCode: String?,
    val canLeaveReview: Boolean = false
) : AutoCompletionItem(id, AutoCompletionType.HISTORY, label)
