/*
 * Groups a list of POI filters under one id and label, shown using the given DisplayMode.
 */
package com.priletro.domain.resources.models

data class PoiFilterGroup (
    val id: String,
    val filters: List<PoiFilter>,
    val label: String,
    val display: DisplayMode
)
