package com.priletro.presentation.scenes.locality

/**
 * The screen a location dialog was opened from (a navigation argument).
 */
enum class DialogParent {
    FROM_ON_BOARDING
}
