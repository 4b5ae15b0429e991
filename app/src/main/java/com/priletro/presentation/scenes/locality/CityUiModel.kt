package com.priletro.presentation.scenes.locality

/**
 * A city of the city list or of the city autocompletion; isCurrent marks the selected city.
 */
data class CityUiModel(
    val id: String,
    val label: String,
    val isCurrent: Boolean = false,
)
