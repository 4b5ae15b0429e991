/*
 * Pairs a non-null label with an ordered list of non-null string pairs.
 */
package com.priletro.domain.resources.models

data class KeyFiguresUiModel(
    val label: String,
    val keyFigures: List<Pair<String, String>>
)
