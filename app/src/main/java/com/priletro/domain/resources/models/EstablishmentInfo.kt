/*
 * Carries optional text fields for one establishment, plus a required isHQ flag.
 */
package com.priletro.domain.resources.models

data class EstablishmentInfo(
    val siret: String?,
    val codeNaf: String?,
    val similarActivities: String?,
    val establishmentStaff: String?,
    val creationDate: String?,
    val isHQ: Boolean,
)
