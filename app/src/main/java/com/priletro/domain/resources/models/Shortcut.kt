/*
 * Describes a shortcut by a list of ids, a label, an icon, a color and a click count.
 */
package com.priletro.domain.resources.models

data class Shortcut(
    val ids: List<String>,
    val label: String,
    val icon: String,
    val color: String,
    val clicks: Int,
)
