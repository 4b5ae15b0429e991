package com.priletro.presentation.scenes.localmap.autocompletion

import com.priletro.domain.resources.models.AutoCompletionItem
import com.priletro.domain.resources.models.AutoCompletionType
import com.priletro.domain.resources.models.CityAutoCompletionItem
import com.priletro.domain.resources.models.HistoryAutoCompletionItem
import com.priletro.domain.resources.models.HistoryType
import com.priletro.domain.resources.models.ProAutoCompletionItem
import com.priletro.domain.resources.models.WhereAutoCompletionItem
import com.priletro.domain.resources.models.WhoWhatAutoCompletionItem

/**
 * Each supported domain subtype yields one UI model, and any other subtype throws
 * IllegalArgumentException. A where-type item takes isWhatFilledOut, while a who/what item takes
 * isWhereFilledOut.
 */
fun AutoCompletionItem.toUiModel(isWhatFilledOut: Boolean = false, isWhereFilledOut: Boolean = false): AutoCompletionUiModel =
    when (this) {
        is WhereAutoCompletionItem -> {
            WhereUiModel(id, label, type, isWhatFilledOut, htmlLabel)
        }
        is WhoWhatAutoCompletionItem -> {
            WhoWhatUiModel(id, label, AutoCompletionType.WHO_WHAT, isWhereFilledOut, type, htmlLabel)
        }
        is ProAutoCompletionItem -> {
            ProUiModel(id, label, htmlLabel, visual, address, an9, location, distance)
        }
        is HistoryAutoCompletionItem -> {
            // For history, the flag placed in triggerSearch depends on historyType. For example, a
            // WHERE entry with isWhatFilledOut=true and isWhereFilledOut=false gets
            // triggerSearch=true, while any other type gets false.
            HistoryUiModel(
                id,
                label,
                htmlLabel,
                historyType,
                if (historyType == HistoryType.WHERE) isWhatFilledOut else isWhereFilledOut,
                an9,
                activity,
                address,
                visual,
                codeEtab,
                saveDate,
                placeCode
            )
        }
        is CityAutoCompletionItem -> {
            // The flag replaces FavouriteCityUiModel's default triggerSearch of true, so with
            // default arguments it becomes false.
            FavouriteCityUiModel(id, label, isWhatFilledOut)
        }
        else -> throw IllegalArgumentException("ShortcutGroup cannot be mapped here")
    }

    /**
     * NearMeUiModel and WhereUiModel both become WhereAutoCompletionItem, so the near-me
     * distinction is lost. Empty strings fill the domain fields that have no UI counterpart. A
     * section header falls to the else branch and throws.
     */
    fun AutoCompletionUiModel.toDomainModel(): AutoCompletionItem =
    when (this) {
        is WhoWhatUiModel -> {
            WhoWhatAutoCompletionItem(
                id,
                label,
                htmlLabel,
                ""
            )
        }
        is NearMeUiModel -> {
            WhereAutoCompletionItem(
                id,
                label,
                htmlLabel
            )
        }
        is WhereUiModel -> {
            WhereAutoCompletionItem(
                id,
                label,
                htmlLabel)
        }
        is ProUiModel -> {
            ProAutoCompletionItem(
                id,
                label,
                htmlLabel,
                "",
                visual,
                address,
                an9 = an9,
                location = location,
                distance = distance)
        }
        is HistoryUiModel -> {
            HistoryAutoCompletionItem(
                id,
                label,
                htmlLabel,
                "",
                historyType = historyType,
                address = address,
                activity = activity,
                an9 = an9,
                visual = visual,
                codeEtab = codeEtab,
                saveDate = saveDate,
                placeCode = placeCode
            )
        }
        is FavouriteCityUiModel -> {
            CityAutoCompletionItem(
                id,
                label
            )
        }
        else -> throw IllegalArgumentException("Non listed cases cannot be clickable")
    }

sealed class AutoCompletionUiModel(
    open val id: String,
    val priority: AutoCompletePriority,
) {

    companion object {
        /**
         * Compares enum ordinals, so models follow the declaration order of AutoCompletePriority,
         * from SECTION first to WHO_WHAT last. Equal priorities compare as 0, so a stable sort
         * keeps their input order.
         */
        val comparator = Comparator<AutoCompletionUiModel> { a, b ->
            a.priority.compareTo(b.priority)
        }
    }
}
