/*
 * Bundles a nullable professional list with two preference-option flags.
 */
package com.priletro.transac.domain.models

data class ProfessionalChoice(
    val professionals: List<ProfessionalItem>?,
    val isPrefOptionActivated: Boolean,
    val isPrefOptionForced: Boolean
)
