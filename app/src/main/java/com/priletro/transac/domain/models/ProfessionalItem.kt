/*
 * Pairs a nullable id with a nullable label for one professional.
 */
package com.priletro.transac.domain.models

data class ProfessionalItem(
    val id: String?,
    val label: String?
)
