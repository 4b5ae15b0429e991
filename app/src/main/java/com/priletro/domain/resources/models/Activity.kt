/*
 * An activity entry with labels and a code; only isSelected is mutable and it starts false.
 */
package com.priletro.domain.resources.models

data class Activity(
    val label: String,
    val accessibilityLabel: String,
    val pictoLabel: String,
    val activityCode: String,
    val defaultActivity: Boolean = false,
    var isSelected: Boolean = false
)
