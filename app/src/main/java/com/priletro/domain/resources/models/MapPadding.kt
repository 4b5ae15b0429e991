package com.priletro.domain.resources.models

/**
 * Space in pixels kept free at the top and bottom of the map (toolbars, bottom sheets).
 */
data class MapPadding(val top: Int = 0, val bottom: Int = 0)
