package com.priletro.stargate.implementation.repositories

import com.priletro.domain.resources.models.City
import com.priletro.domain.resources.models.Color
import com.priletro.domain.resources.models.Failure
import com.priletro.domain.resources.models.Location
import com.priletro.domain.resources.models.Result
import com.priletro.domain.resources.models.Success
import com.priletro.domain.resources.repository.CityAutoCompletionRepository
import com.priletro.stargate.datasources.RemoteAutoCompletionDataSource
import com.priletro.stargate.models.ACWhereHit
import timber.log.Timber

/**
 * Turns where-completion hits into City items. A Failure is logged and returns an empty list, so
 * callers see a failed request the same as no matches. A null hit list also gives an empty list.
 */
class CityAutoCompletionRepositoryImpl(private val dataSource: RemoteAutoCompletionDataSource) :
    CityAutoCompletionRepository {

    // -------------------------------------------------------------------------------------------
    // ----- Public functions
    // -------------------------------------------------------------------------------------------
    override suspend fun getCityAutoCompletion(query: String, location: Location): List<City> =
        when (val result = dataSource.getCityAutoCompletionItems(query, location)) {
            is Success ->
                result.value.body
                    .hits
                    ?.map(::toCityItem)
                    ?: emptyList()
            is Failure -> Timber.e(result.reason, "Cannot find completions").let { emptyList() }
        }

    // -------------------------------------------------------------------------------------------
    // ----- Private functions
    // -------------------------------------------------------------------------------------------
    private fun toCityItem(hit: ACWhereHit): City = City(
        hit.id ?: "",
        hit.label?.value ?: "",
        false,
        Color.NONE,
    )
}
