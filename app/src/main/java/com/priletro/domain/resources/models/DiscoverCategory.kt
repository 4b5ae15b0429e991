/*
 * Groups activities under a labelled category; only state is mutable, and it starts at DEFAULT.
 */
package com.priletro.domain.resources.models

data class DiscoverCategory(
    val label: String,
    val accessibilityLabel: String,
    val pictoLabel: String,
    val activities: List<Activity>,
    var state: CategoryItemState = CategoryItemState.DEFAULT
)
