package com.priletro.presentation.scenes.localmap.tooltip

/**
 * A hint shown over the map (local_map_tooltip_view) until the user closes it.
 */
data class TooltipViewModel(val message: String)
