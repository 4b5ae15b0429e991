/*
 * Holds five optional text fields for an establishment, each of which may be null.
 */
package com.priletro.domain.resources.models

data class EstablishmentInformation(
    val staff: String?,
    val naf: String?,
    val typology: String?,
    val siret: String?,
    val similarActivities: String?,
)
