/*
 * Holds a label with an ordered list of string pairs.
 */
package com.priletro.domain.resources.models

data class EnterpriseUiModel(
    val label: String,
    val enterprise: List<Pair<String, String>>,
)
