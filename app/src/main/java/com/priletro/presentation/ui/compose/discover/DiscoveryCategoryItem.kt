package com.priletro.presentation.ui.compose.discover

import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.keyframes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.priletro.domain.resources.models.CategoryItemState
import com.priletro.presentation.R
import ui.theme.UiKitSize

/**
 * One theme tile of the discovery tab; its check mark pops when it gets selected.
 */
@Composable
fun DiscoveryCategoryItem(
    title: String,
    pictoLabel: String,
    pictoAccessibility: String,
    state: CategoryItemState,
    onClick: () -> Unit,
) {
    val scale = animateFloatAsState(
        targetValue = if (state == CategoryItemState.SELECTED) 1f else 0f,
        animationSpec = keyframes(DiscoveryCategoryItemScaleAnimation),
        label = "discovery_category_check",
    )
    Card(
        modifier = Modifier
            .size(DiscoveryCategoryItemConst.Width, DiscoveryCategoryItemConst.Height)
            .clickable(onClick = onClick),
        shape = ui.theme.UiKitShape.medium,
        elevation = UiKitSize.keyline_0,
    ) {
        DiscoveryCategoryItemContent(state, pictoLabel.toDiscoveryDrawable(), pictoAccessibility, title, scale)
    }
}

private fun String.toDiscoveryDrawable(): Int = when (this) {
    "activity" -> R.drawable.ic_discovery_activity
    "beauty" -> R.drawable.ic_discovery_beauty
    "daily" -> R.drawable.ic_discovery_daily
    "food" -> R.drawable.ic_discovery_food
    "hanging_out" -> R.drawable.ic_discovery_hanging_out
    "holiday" -> R.drawable.ic_discovery_holiday
    "restaurant" -> R.drawable.ic_discovery_restaurant
    "shopping" -> R.drawable.ic_discovery_shopping
    else -> R.drawable.ic_discovery
}
