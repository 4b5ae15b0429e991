/*
 * Builds history entry UI models with fixed French sample text and fresh random ids. The pro and
 * search builders take overridable defaults. Each builder embeds an autocompletion item from the
 * private helper, which describes a PRO result with fixed values.
 */
package com.priletro.presentation.ui.compose.history

import com.priletro.domain.resources.models.HistoryAutoCompletionItem
import com.priletro.domain.resources.models.HistoryType
import com.priletro.presentation.scenes.home.HistoryItemUiModel

import java.util.UUID

fun generateHistoryProItemMock(
  label: String = "Chez Germaine Boulogne-Billancourt",
  subLabel: String = "Café, brasserie",
  date: String = "Vendredi 31 septembre 2024",
  imageUrl: String = "fake url",
  canLeaveReview: Boolean = true,
  isFavorite: Boolean = false,
): HistoryItemUiModel.HistoryEntryItemUiModel.ProEntryItemUiModel {
  // A new UUID is generated on every call, so repeated calls give distinct ids.
  val id = UUID.randomUUID().toString()
  return HistoryItemUiModel.HistoryEntryItemUiModel.ProEntryItemUiModel(
    id = id,
    label = label,
    subLabel = subLabel,
    date = date,
    item = generateAutoCompletionItemMock(),
    imageUrl = imageUrl,
    canLeaveReview = canLeaveReview,
    isFavorite = isFavorite,
  )
}

fun generateHistorySearchItemMock(
  label: String = "Restaurant japonais ouvert tous les jours",
  subLabel: String = "à Boulogne-Billancourt",
): HistoryItemUiModel.HistoryEntryItemUiModel.SearchEntryItemUiModel {
  val id = UUID.randomUUID().toString()

  return HistoryItemUiModel.HistoryEntryItemUiModel.SearchEntryItemUiModel(
    id = id,
    label = label,
    subLabel = subLabel,
    date = "Aujourd’hui",
    item = generateAutoCompletionItemMock(),
  )
}

private fun generateAutoCompletionItemMock(): HistoryAutoCompletionItem {
  val id = UUID.randomUUID().toString()
  // This item is typed PRO with an empty query even when it is embedded in a search entry.
  return HistoryAutoCompletionItem(
    id = id,
    label = "label",
    query = "",
    filter = "Boulogne-Billancourt",
    type = HistoryType.PRO,
    industry = "",
    subLabel = null,
    thumbnailUrl = null,
    destination = "",
    number = "321455",
    uid = 111111111L,
    searchUrl = null,
    isFavorite = false,
  )
}
