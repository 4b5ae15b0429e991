package com.priletro.domain.resources.models

/**
 * Autocompletion entry always passed to the base class as WHERE, carrying an extra htmlLabel.
 */
data class WhereAutoCompletionItem(override val id: String, override val label: String, val htmlLabel: String) :
    AutoCompletionItem(id, AutoCompletionType.WHERE, label)
