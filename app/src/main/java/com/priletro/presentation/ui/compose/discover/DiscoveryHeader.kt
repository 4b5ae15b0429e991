package com.priletro.presentation.ui.compose.discover

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.priletro.presentation.R
import com.priletro.presentation.scenes.discovery.HeaderUiState
import ui.theme.UiKitSize

/**
 * The title above the themes or the activities, with the chosen theme's label; with an action and
 * a selection, a button to clear it. No header state shows nothing.
 */
@Composable
fun DiscoveryHeader(
    headerUiState: HeaderUiState?,
    onActionClick: (() -> Unit)? = null,
) {
    headerUiState ?: return
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = UiKitSize.keyline_4)
            .testTag(headerUiState.titleId),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            text = listOfNotNull(stringResource(headerUiState.titleResId), headerUiState.categoryLabel).joinToString(" "),
            style = MaterialTheme.typography.subtitle1,
        )
        if (onActionClick != null && headerUiState.selectedCount > 0) {
            TextButton(onClick = onActionClick) {
                Text(text = stringResource(R.string.discovery_deselect_all))
            }
        }
    }
}
