/*
 * Tells whether a circular progress indicator shows loading, which starts off false.
 */
package com.priletro.presentation.scenes.discovery

data class CircularProgressUiModel(
    val isLoading: Boolean = false,
)
