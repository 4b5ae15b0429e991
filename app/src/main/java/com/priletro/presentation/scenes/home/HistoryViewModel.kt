package com.priletro.presentation.scenes.home

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.priletro.domain.resources.StringResources
import com.priletro.domain.resources.models.HistoryAutoCompletionItem
import com.priletro.domain.resources.models.HistoryType
import com.priletro.room.autocompletion.LocalAutoCompletionDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import java.text.DateFormat
import java.util.Calendar
import java.util.Date

/**
 * The user's history (searches and establishments seen), newest first, under a title per day.
 */
class HistoryViewModel(
    private val dataSource: LocalAutoCompletionDataSource,
    private val strings: StringResources.HistoryStrings,
) : ViewModel() {

    val items: StateFlow<List<HistoryItemUiModel>> = dataSource.getHistoryAutoCompletion()
        .map { list ->
            list.filterIsInstance<HistoryAutoCompletionItem>()
                .sortedByDescending { it.saveDate }
                .groupBy { day(it.saveDate) }
                .flatMap { (day, entries) -> listOf(HistoryItemUiModel.HistorySectionItemUiModel(day)) + entries.map { it.toUiModel(day) } }
        }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.Eagerly, emptyList())

    /** An entry's delete icon removes it from the history. */
    fun onDeleteClicked(entry: HistoryItemUiModel.HistoryEntryItemUiModel) {
        viewModelScope.launch(Dispatchers.IO) { dataSource.delete(entry.autoCompletionItem) }
    }

    private fun day(time: Long): String {
        val today = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }
        val yesterday = (today.clone() as Calendar).apply { add(Calendar.DAY_OF_YEAR, -1) }
        return when {
            time >= today.timeInMillis -> strings.today
            time >= yesterday.timeInMillis -> strings.yesterday
            else -> DateFormat.getDateInstance(DateFormat.FULL).format(Date(time))
        }
    }

    private fun HistoryAutoCompletionItem.toUiModel(day: String): HistoryItemUiModel =
        if (historyType == HistoryType.PRO) {
            HistoryItemUiModel.HistoryEntryItemUiModel.ProEntryItemUiModel(
                id = id, label = label, subLabel = activity ?: address, date = day, autoCompletionItem = this,
                imageUrl = visual, canLeaveReview = canLeaveReview, isFavorite = false, favorite = null,
            )
        } else {
            HistoryItemUiModel.HistoryEntryItemUiModel.SearchEntryItemUiModel(
                id = id, label = label, subLabel = if (labelWhere.isBlank()) "" else strings.wherePrefix(labelWhere),
                date = day, autoCompletionItem = this,
            )
        }
}
