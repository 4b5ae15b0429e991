/*
 * Models the rows of a history list as a closed hierarchy: section header rows that carry only a
 * title, and entry rows that are either a Pro entry or a plain search entry. Both entry kinds
 * share an id, labels, a date and the HistoryAutoCompletionItem behind them, so a `when` over
 * these sealed types must handle every row kind.
 */
package com.priletro.presentation.scenes.home

import com.priletro.domain.resources.models.HistoryAutoCompletionItem
import com.priletro.domain.resources.models.LocalFavorite

sealed class HistoryItemUiModel {
    /**
     * Both subclasses re-declare these as overrides so that each data class's equals, hashCode and
     * copy include them.
     */
    sealed class HistoryEntryItemUiModel(
        open val id: String,
        open val label: String,
        open val subLabel: String,
        open val date: String,
        open val autoCompletionItem: HistoryAutoCompletionItem,
    ) : HistoryItemUiModel() {
        /**
         * Only this entry kind carries image, review and favorite data, and its favorite may be
         * null.
         */
        data class ProEntryItemUiModel(
            override val id: String,
            override val label: String,
            override val subLabel: String,
            override val date: String,
            override val autoCompletionItem: HistoryAutoCompletionItem,
            val imageUrl: String,
            val canLeaveReview: Boolean,
            val isFavorite: Boolean,
            val favorite: LocalFavorite?,
        ) : HistoryEntryItemUiModel(id, label, subLabel, date, autoCompletionItem)

        data class SearchEntryItemUiModel(
            override val id: String,
            override val label: String,
            override val subLabel: String,
            override val date: String,
            override val autoCompletionItem: HistoryAutoCompletionItem,
        ) : HistoryEntryItemUiModel(id, label, subLabel, date, autoCompletionItem)
    }

    /**
     * A header has no id, so two headers with the same title compare equal.
     */
    data class HistorySectionItemUiModel(
        val sectionTitle: String,
    ) : HistoryItemUiModel()
}
