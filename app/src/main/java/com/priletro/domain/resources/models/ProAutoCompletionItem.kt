/*
 * Models an autocompletion suggestion for a professional, always typed PRO, with plain and HTML
 * labels, a where-label, and optional visual, address, location and distance.
 */
package com.priletro.domain.resources.models

/**
 * Passes null as the fourth superclass argument; activity defaults to null and canLeaveReview to
 * false.
 */
data class ProAutoCompletionItem(
    override val id: String,
    override val label: String,
    val htmlLabel: String,
    val labelWhere: String,
    val visual: String?,
    val address: String?,
    val activity: String? = null,
    val an9: String?,
    val location: Location?,
    val distance: Int?,
    val canLeaveReview: Boolean = false
) : AutoCompletionItem(id, AutoCompletionType.PRO, label, null)
