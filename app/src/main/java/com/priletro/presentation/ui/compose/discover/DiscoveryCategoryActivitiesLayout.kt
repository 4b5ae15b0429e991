package com.priletro.presentation.ui.compose.discover

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import com.priletro.domain.resources.models.Activity
import ui.theme.UiKitSize

/**
 * The activities of the selected theme, one chip each; a selected one is outlined in the primary
 * colour.
 */
@Composable
fun DiscoveryCategoryActivitiesLayout(
    activitiesUiState: List<Activity>,
    onCategoryActivityClick: (Activity) -> Unit = {},
) {
    LazyRow(
        contentPadding = PaddingValues(horizontal = UiKitSize.keyline_4),
        horizontalArrangement = Arrangement.spacedBy(UiKitSize.keyline_2),
    ) {
        items(activitiesUiState, key = { it.activityCode }) { activity ->
            OutlinedButton(
                modifier = Modifier.testTag("discovery_activity_${activity.activityCode}"),
                onClick = { onCategoryActivityClick(activity) },
                border = BorderStroke(
                    1.dp,
                    if (activity.isSelected) MaterialTheme.colors.primary else MaterialTheme.colors.onSurface.copy(alpha = 0.2f),
                ),
            ) {
                Text(text = activity.label, style = MaterialTheme.typography.body2)
            }
        }
    }
}
