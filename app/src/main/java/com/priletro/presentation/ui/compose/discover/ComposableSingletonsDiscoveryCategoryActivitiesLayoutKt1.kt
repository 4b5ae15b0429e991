/*
 * Holds one composable lambda that draws DiscoveryCategoryActivitiesLayout from a fixed list of
 * four restaurant-type Activity values. It reads no state and takes no input, so every call
 * renders the same preview.
 */
package com.priletro.presentation.ui.compose.discover

import androidx.compose.runtime.Composable
import com.priletro.domain.resources.models.Activity

/**
 * Preview content for [DiscoveryCategoryActivitiesLayout] with restaurant activities.
 */
internal object `ComposableSingletons$DiscoveryCategoryActivitiesLayoutKt` {
    /**
     * Only the first entry passes a sixth trailing true. The other three omit that argument, so
     * the list mixes both Activity constructor forms.
     */
    internal val restaurantActivities: @Composable () -> Unit = {
        DiscoveryCategoryActivitiesLayout(
            listOf(
                Activity("restaurants", "restaurants", "restaurant", "54053000", true, true),
                Activity("restauration rapide", "restauration rapide", "resto_rapide", "00001278", true),
                Activity("pizzerias", "pizzerias", "pizzeria", "00001004", true),
                Activity("restaurants halal", "restaurants halal", "resto_halal", "00000737", true)
            )
        )
    }
}
