/*
 * Drives the screen shown when a search matches several places: it turns an ambiguity failure from
 * the current response list into a highlighted description and a flat list of section titles and
 * place rows. The items flow does all the work: for each matching failure it sets the request ID,
 * posts the description, sends the display tag and builds the list. Because items is collected
 * lazily on Dispatchers.IO, description stays empty until items has an active observer. A click
 * reads its row back from items.value and starts a search by that row's place code.
 */
package com.priletro.presentation.scenes.localmap.ambiguity

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.StyleSpan

import androidx.annotation.ColorInt
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope

import com.priletro.domain.resources.StringResources
import com.priletro.domain.resources.exceptions.AmbiguityItem
import com.priletro.domain.resources.exceptions.SearchAmbiguityException
import com.priletro.domain.resources.models.Failure
import com.priletro.domain.screens.localmap.search.SearchUseCase
import com.priletro.domain.screens.responselist.ResponseListUseCase
import com.priletro.presentation.utils.launch
import com.priletro.stat.context.ResponseRequestIDConfigurator
import com.priletro.stat.tag.search.SearchAmbiguityClick
import com.priletro.stat.tag.search.SearchAmbiguityDisplay

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.map

class SearchAmbiguityViewModel(
    responseListUseCase: ResponseListUseCase,
    private val searchUseCase: SearchUseCase,
    ambiguityStrings: StringResources.AmbiguityStrings,
) : ViewModel() {
    val description = MutableLiveData<Spannable>()

    val items: LiveData<List<SearchAmbiguityUiModel>> = responseListUseCase
        .getCurrentResponseList()
        .filterIsInstance<Failure<SearchAmbiguityException>>()
        .filter { it.reason is SearchAmbiguityException }
        .map {
            val exception = it.reason
            ResponseRequestIDConfigurator.configure(exception.requestId)
            // The map runs on Dispatchers.IO, and LiveData.value may only be set on the main
            // thread, so the description is posted after switching context.
            withContext(Dispatchers.Main) {
                description.value = constructDescription(
                    ambiguityStrings.description(exception.query),
                    exception.query,
                    ambiguityStrings.queryStringColor,
                )
            }
            SearchAmbiguityDisplay.send()
            constructList(exception)
        }.asLiveData(viewModelScope.coroutineContext + Dispatchers.IO)

    fun onItemClicked(index: Int) {
        SearchAmbiguityClick().send()
        // The index is a position in the mixed list, so a title row fails the cast and the click
        // does nothing.
        val item = items.value?.get(index) as? SearchAmbiguityItem
        item?.placeCode?.let { placeCode ->
            launch(Dispatchers.IO) {
                searchUseCase.searchByPlaceCode(placeCode)
            }
        }
    }

    fun constructDescription(
        text: String,
        matchingPart: String,
        @ColorInt color: Int,
    ): Spannable {
        val staticText = SpannableString(text)
        // Example: text "Results for Paris" with matchingPart "Paris" gives startPos 12 and endPos
        // 17, so both spans cover only the first occurrence of the query.
        val startPos = text.indexOf(matchingPart)
        val endPos = startPos + matchingPart.length
        staticText.setSpan(
            ForegroundColorSpan(color),
            startPos,
            endPos,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        staticText.setSpan(
            StyleSpan(Typeface.BOLD),
            startPos,
            endPos,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE,
        )
        return staticText
    }

    fun constructList(exception: SearchAmbiguityException): List<SearchAmbiguityUiModel> {
        val list = mutableListOf<SearchAmbiguityUiModel>()

        // Section titles appear only when there are two or more sections. With a single section,
        // the list holds just its rows.
        val showTitles = exception.items.size > 1
        exception.items.forEach { ambiguityResult ->

            if (showTitles) {
                list.add(SearchAmbiguityTitle(ambiguityResult.sectionLabel))
            }

            list.addAll(
                ambiguityResult.items.mapNotNull { ambiguityItem ->
                    ambiguityItem.toSearchAmbiguityItem()
                },
            )
        }

        return list
    }

    /**
     * Returns null when the label is null, so mapNotNull in constructList drops that row.
     * Otherwise the place code is passed on unchanged.
     */
    private fun AmbiguityItem.toSearchAmbiguityItem(): SearchAmbiguityItem? =
        label?.let { label ->
            // E.g. "GARAGE CENTRAL (Voitures, Garages)" -> name: "GARAGE CENTRAL", regroupement: "Voitures, Garages"
            val name = label.substringBefore("(").trim()
            val regroupment = label.extractBetweenParenthesis()
            SearchAmbiguityItem(name, regroupment, placeCode)
        }

    /**
     * E.g. GARAGE CENTRAL (Voitures, Garages) returns "Voitures, Garages"
     * Hotel Le Port (Ville) returns "Ville"
     */
    private fun String.extractBetweenParenthesis(): String {
        return substringAfter("(").substringBefore(')').trim()
    }
}
