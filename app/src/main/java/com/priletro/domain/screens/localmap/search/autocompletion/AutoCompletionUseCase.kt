package com.priletro.domain.screens.localmap.search.autocompletion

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
) {

    /** The places whose name or postcode starts with the query, nearest to the user first. */
    suspend fun getWhereAutoCompletion(query: String): List<AutoCompletionItem> =
        cityAutoCompletionRepository.getCityAutoCompletion(query, locationRepository.getLastLocation() ?: Location(0.0, 0.0))
            .map { WhereAutoCompletionItem(it.id, it.label, it.label) }
}
