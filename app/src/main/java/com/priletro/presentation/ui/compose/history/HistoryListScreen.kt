package com.priletro.presentation.ui.compose.history

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.priletro.presentation.R
import com.priletro.presentation.scenes.home.HistoryItemUiModel
import com.priletro.presentation.scenes.home.HistoryItemUiModel.HistoryEntryItemUiModel
import ui.theme.UiKitSize

/**
 * The history list: a title per day, then its entries; an establishment the user may review has
 * the write-a-review button.
 */
@Composable
fun HistoryListContent(
    items: List<HistoryItemUiModel>,
    onEntryClick: (HistoryEntryItemUiModel) -> Unit = {},
    onLeaveReviewClick: (HistoryEntryItemUiModel.ProEntryItemUiModel) -> Unit = {},
) {
    LazyColumn(
        contentPadding = PaddingValues(UiKitSize.keyline_4),
        verticalArrangement = Arrangement.spacedBy(UiKitSize.keyline_2),
    ) {
        items(items) { item ->
            when (item) {
                is HistoryItemUiModel.HistorySectionItemUiModel ->
                    Text(item.sectionTitle, style = MaterialTheme.typography.overline, color = MaterialTheme.colors.onSurface)
                is HistoryEntryItemUiModel -> Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .clickable { onEntryClick(item) }
                        .padding(vertical = UiKitSize.keyline_1),
                ) {
                    Text(item.label, style = MaterialTheme.typography.subtitle1)
                    if (item.subLabel.isNotBlank()) Text(item.subLabel, style = MaterialTheme.typography.body2)
                    if (item is HistoryEntryItemUiModel.ProEntryItemUiModel && item.canLeaveReview) {
                        TextButton(onClick = { onLeaveReviewClick(item) }) {
                            Text(stringResource(R.string.history_item_review_button), style = MaterialTheme.typography.button)
                        }
                    }
                }
            }
        }
    }
}
