package com.priletro.domain.resources.models

/**
 * Autocompletion entry always tagged WHO_WHAT, adding htmlLabel and labelWhere to the base id and
 * label.
 */
data class WhoWhatAutoCompletionItem(
    override val id: String,
    override val label: String,
    val htmlLabel: String,
    val labelWhere: String
) :
    AutoCompletionItem(id, AutoCompletionType.WHO_WHAT, label)
