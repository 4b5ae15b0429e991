package com.priletro.domain.resources.models

/**
 * The home page of a place: its locality ids, the user's position it was asked for, and its
 * modules in display order. Null modules mean the configuration is still unknown.
 */
data class HomeConfiguration(
    val locationIds: List<String>?,
    val userLocation: Location?,
    val modules: List<HomeModule>?
)
