/*
 * Produces search-box hints and suggestion texts for domain code. Most values are single resource
 * lookups. The no-suggestion and no-result texts append the user's input wrapped in <b> tags, and
 * the reversed-search description spaces out every character of a number. whatHint asks
 * SearchNatureUseCase, checking reversed directory first, then yellow pages, else white pages,
 * while prefixHint chooses from a type string instead.
 */
package com.priletro.presentation.ui.resource

import android.content.Context
import com.priletro.domain.resources.StringResources
import com.priletro.domain.screens.localmap.search.SearchNatureUseCase
import com.priletro.presentation.R

class SearchHintResourceUtils(
    private val context: Context,
    private val searchNatureUseCase: SearchNatureUseCase
) : StringResources.SearchHintStrings {

    /**
     * Converts the resource array into a Kotlin List on each call, keeping the resource's order.
     */
    private fun getStringListFormResId(resId: Int): List<String> = context.resources.getStringArray(resId).toList()

    override val searchHintSuggestions: List<String> get() {
        return getStringListFormResId(R.array.search_hint_suggestions)
    }

    override val longAroundMeSuggestion: String get() {
        return context.resources.getString(R.string.use_location)
    }

    /**
     * Returns markup: the prefix, then a bold span that starts with a space, so query "pizza"
     * gives prefix + "<b> pizza</b>".
     */
    override fun noSuggestionWhat(query: String): String {
        return context.resources.getString(R.string.search_prefix_what) + "<b> "  + query + "</b>"
    }

    override fun noSuggestionWhere(query: String): String {
        return context.resources.getString(R.string.search_prefix_where) + "<b> " + query + "</b>"
    }

    /**
     * Here the phone is also wrapped in double quotes inside the bold span.
     */
    override fun noResultReversedDirectory(phone: String): String {
        return context.resources.getString(R.string.no_result_found_title_reversed) + "<b> \"" + phone + "\"</b>"
    }

    override fun whatHint(): String {
        // Order matters: if both checks were true, the reversed-directory hint wins.
        return when {
            searchNatureUseCase.isReversedDirectory() -> context.resources.getString(R.string.searchReverseHint)
            searchNatureUseCase.isYellowPages() -> context.resources.getString(R.string.searchHint)
            else -> context.resources.getString(R.string.searchHintWhitePages)
        }
    }

    override fun prefixHint(type: String): String {
        // Matching is exact and case-sensitive; any unmatched value falls back to the who prefix.
        val prefixHintResId = when (type) {
            "REVERSED_DIRECTORY" -> R.string.search_number_prefix_mandatory
            "YELLOW_PAGES" -> R.string.search_what_prefix_mandatory
            else -> R.string.search_who_prefix_mandatory
        }
        return context.getString(prefixHintResId)
    }

    override fun searchActionHintHint(): String {
        return context.resources.getString(R.string.search_action_desc)
    }

    override fun reversedSearchActionHintHint(number: String): String {
        // Each character is followed by one space, so "123" becomes "1 2 3 " with a trailing space
        // before it is formatted into the description.
        val formattedNumber = StringBuilder()
        for (i in 0 until number.length) {
            formattedNumber.append(number[i])
            formattedNumber.append(' ')
        }
        return String.format(
            context.resources.getString(R.string.reversed_search_action_desc),
            formattedNumber.toString()
        )
    }

    override val aroundMeSuggestion: String get() {
        return context.resources.getString(R.string.around_me_suggestion)
    }

    override val definedZoneSuggestion: String get() {
        return context.resources.getString(R.string.defined_zone_suggestion)
    }

}
