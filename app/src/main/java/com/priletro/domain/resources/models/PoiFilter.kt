/*
 * Pairs a filter's display label and id with its icon.
 */
package com.priletro.domain.resources.models

data class PoiFilter(
    val label: String,
    val id: String,
    val icon: FilterIcon
)
