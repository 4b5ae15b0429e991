package com.priletro.domain.screens.localmap.search.autocompletion

import com.priletro.domain.resources.models.MapBounds
import com.priletro.room.autocompletion.LocalAutoCompletionDataSource
import com.priletro.domain.resources.models.AutoCompletionItem
import com.priletro.domain.resources.models.Location
import com.priletro.domain.resources.models.WhereAutoCompletionItem
import com.priletro.domain.resources.repository.CityAutoCompletionRepository
import com.priletro.domain.resources.repository.LocationRepository

/**
 * Suggestions for the search form's fields.
 */
class AutoCompletionUseCase(
    private val cityAutoCompletionRepository: CityAutoCompletionRepository,
    private val locationRepository: LocationRepository,
    private val history: LocalAutoCompletionDataSource,
) {

    /** The sheets recently seen whose place is in the frame (none without a frame): the map's "Récemment consulté". */
    fun findHistoryByFrame(frame: MapBounds?): List<AutoCompletionItem> = frame?.let { history.findHistoryByFrame(it) }.orEmpty()


    /** The places whose name or postcode starts with the query, nearest to the user first. */
    suspend fun getWhereAutoCompletion(query: String): List<AutoCompletionItem> =
        cityAutoCompletionRepository.getCityAutoCompletion(query, locationRepository.getLastLocation() ?: Location(0.0, 0.0))
            .map { WhereAutoCompletionItem(it.id, it.label, it.label) }
}
