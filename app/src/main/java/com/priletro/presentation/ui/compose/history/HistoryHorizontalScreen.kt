package com.priletro.presentation.ui.compose.history

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Card
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.priletro.presentation.R
import com.priletro.presentation.scenes.home.HistoryItemUiModel.HistoryEntryItemUiModel
import com.priletro.presentation.scenes.home.HistoryViewModel
import org.koin.androidx.compose.koinViewModel
import ui.theme.UiKitSize

/**
 * The home's history module: the last searches and establishments seen, and "see more" to the
 * history screen. Nothing shows while the history is empty.
 */
@Composable
fun HistoryHorizontalScreen(
    viewModel: HistoryViewModel = koinViewModel(),
    onSeeMoreClick: () -> Unit = {},
    onItemClick: (HistoryEntryItemUiModel) -> Unit = {},
) {
    val entries = viewModel.items.collectAsState().value.filterIsInstance<HistoryEntryItemUiModel>()
    if (entries.isEmpty()) return
    Column(verticalArrangement = Arrangement.spacedBy(UiKitSize.keyline_2)) {
        Text(
            text = stringResource(R.string.recently_viewed),
            modifier = Modifier.padding(horizontal = UiKitSize.keyline_4),
            style = MaterialTheme.typography.h6,
        )
        LazyRow(
            contentPadding = PaddingValues(horizontal = UiKitSize.keyline_4),
            horizontalArrangement = Arrangement.spacedBy(UiKitSize.keyline_2),
        ) {
            items(entries.take(HistoryComponentItemConst.MAX_ITEMS)) { entry ->
                Card(
                    onClick = { onItemClick(entry) },
                    modifier = Modifier.width(HistoryComponentItemConst.CardWidth).testTag("hp_history_item"),
                ) {
                    Row {
                        Column(modifier = Modifier.weight(1f).padding(UiKitSize.keyline_4)) {
                            Text(entry.label, style = MaterialTheme.typography.subtitle1)
                            if (entry.subLabel.isNotBlank()) Text(entry.subLabel, style = MaterialTheme.typography.body2)
                        }
                        IconButton(
                            onClick = { viewModel.onDeleteClicked(entry) },
                            content = `ComposableSingletons$HistoryHorizontalScreenKt`.deleteIcon,
                        )
                    }
                }
            }
        }
        TextButton(
            onClick = onSeeMoreClick,
            modifier = Modifier.padding(horizontal = UiKitSize.keyline_2).testTag("hp_history_see_more_button"),
            content = `ComposableSingletons$HistoryHorizontalScreenKt`.seeMoreLabel,
        )
    }
}
