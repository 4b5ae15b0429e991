/*
 * Pairs a required label with an ordered list of string pairs.
 */
package com.priletro.domain.resources.models

data class EstablishmentUiModel(
    val label: String,
    val establishment: List<Pair<String, String>>,
)
