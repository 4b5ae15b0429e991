package com.priletro.presentation.ui.compose.search

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.priletro.presentation.R
import com.priletro.presentation.scenes.localmap.autocompletion.AutoCompletionUiModel
import com.priletro.presentation.scenes.localmap.autocompletion.HistoryUiModel

/**
 * A search of the history: a tap searches it again, the trailing cross deletes it.
 */
@Composable
internal fun AnimatedHistoryItem(
    modifier: Modifier = Modifier,
    item: HistoryUiModel,
    isNotLastItem: Boolean,
    onDeleteHistoryClicked: (HistoryUiModel) -> Unit,
    onAutoCompletionItemClicked: (AutoCompletionUiModel) -> Unit,
) {
    AutoCompletionItem(
        modifier = modifier,
        visual = item.visual,
        leadIconResource = com.priletro.ui.R.drawable.ic_grey_search,
        leadIconTint = MaterialTheme.colors.onSurface.copy(alpha = .54f),
        label = item.label,
        additionalText = item.address,
        trailingIconResource = R.drawable.ic_close,
        trailingIconTint = MaterialTheme.colors.onSurface.copy(alpha = .54f),
        isDividerVisible = isNotLastItem,
        onItemClicked = { onAutoCompletionItemClicked(item) },
        onDeleteItemClicked = { onDeleteHistoryClicked(item) },
    )
}
