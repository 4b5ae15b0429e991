/*
 * Pairs a label with its kind; HEALTH_AGREEMENT is the only kind.
 */
package com.priletro.domain.resources.models

data class AdditionalInformation(
    val type: AdditionalInformationType,
    val label: String
)
