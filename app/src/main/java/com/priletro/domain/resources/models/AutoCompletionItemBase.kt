package com.priletro.domain.resources.models

/**
 * An entry of the autocompletion list (a professional, a what/who, a where, a history entry);
 * subLabel is the second line some entries show.
 */
abstract class AutoCompletionItem(
    open val id: String,
    val type: AutoCompletionType,
    open val label: String,
    val subLabel: String? = null,
)
