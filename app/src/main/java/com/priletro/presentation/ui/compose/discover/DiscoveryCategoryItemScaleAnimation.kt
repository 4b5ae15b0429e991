/*
 * Keyframes that make a Float swell and settle back, suited to a pop effect.
 */
package com.priletro.presentation.ui.compose.discover

import androidx.compose.animation.core.KeyframesSpec
import androidx.compose.animation.core.LinearOutSlowInEasing

/**
 * The value reaches 1.5 at 300 ms and returns to 1 at 600 ms, with both segments eased by
 * LinearOutSlowInEasing.
 */
internal val DiscoveryCategoryItemScaleAnimation: KeyframesSpec.KeyframesSpecConfig<Float>.() -> Unit = {
    durationMillis = 600
    1.5f at 300 using LinearOutSlowInEasing
    1f at 600 using LinearOutSlowInEasing
}
