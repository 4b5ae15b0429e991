/*
 * Groups modules of any DetailedSheetModule subtype under one section title, in list order.
 */
package com.priletro.domain.resources.models

data class DetailedSheetSection(
    val title: String,
    val modules: List<DetailedSheetModule>
)
