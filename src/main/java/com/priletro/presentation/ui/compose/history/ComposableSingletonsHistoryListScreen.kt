/*
 * Holds the composable lambdas used by the history list screen: three row-scoped text labels and
 * one sample list content. The labels read strings and theme styles at composition time. The
 * sample passes HistoryListContent a fixed list that mixes section headers with mock pro and
 * search items built by the generate helpers.
 */
package com.priletro.presentation.ui.compose.history

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.datasource.LoremIpsum
import com.priletro.presentation.R
import com.priletro.presentation.scenes.home.HistoryItemUiModel

object `ComposableSingletons$HistoryListScreenKt` {

    /**
     * A centered subtitle2 label for the write-review string. fillMaxWidth makes the Text span the
     * row, which lets the center alignment take effect.
     */
    internal val lambda_1: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.fd_main_info_write_review),
            modifier = Modifier.fillMaxWidth(),
            style = MaterialTheme.typography.subtitle2,
            textAlign = TextAlign.Center
        )
    }

    /**
     * An uppercased, end-aligned confirmation label in secondaryVariant. It pairs with the cancel
     * label below, which differs only in its string and its primaryVariant color.
     */
    internal val lambda_2: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.history_alert_confirmation).uppercase(),
            color = MaterialTheme.colors.secondaryVariant,
            style = MaterialTheme.typography.button,
            textAlign = TextAlign.End
        )
    }

    internal val lambda_3: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.cancel).uppercase(),
            color = MaterialTheme.colors.primaryVariant,
            style = MaterialTheme.typography.button,
            textAlign = TextAlign.End
        )
    }

    /**
     * Sample content that stacks items from the top. The section titles are fixed French strings,
     * not resources.
     */
    internal val lambda_4: @Composable () -> Unit = {

        Column(verticalArrangement = Arrangement.Top) {
            // LoremIpsum(30) yields one 30-word text, which first() takes. That text is reused as
            // both a description and a sub label.
            val longDescription : String = LoremIpsum(30).values.first()
            // The sample mixes two section headers with pro and search entries. It covers locked
            // variants (no review button), and short and long descriptions.
            HistoryListContent(
                listOf(
                    HistoryItemUiModel.HistorySectionItemUiModel(sectionTitle = "Aujourd'hui"),
                    generateHistoryProItemMock(longDescription),
                    generateHistoryProItemMock(canLeaveReview = false),
                    generateHistoryProItemMock(subLabel = longDescription, canLeaveReview = false),
                    generateHistorySearchItemMock(longDescription),
                    generateHistorySearchItemMock(subLabel = longDescription),
                    HistoryItemUiModel.HistorySectionItemUiModel(sectionTitle = "Hier"),
                    generateHistoryProItemMock(),
                    generateHistorySearchItemMock(longDescription)
                )
            )
        }
    }
}
