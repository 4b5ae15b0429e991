/*
 * For each size it logs the value, rereads the selected city and emits true only if one exists and
 * both isLastSaved and isLegit hold.
 */
package com.priletro.room.repositories

import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class RecentSavedFlowCollector(private val collector: FlowCollector<Boolean>, private val repository: LocalityRepositoryImpl) :
    FlowCollector<Int> {

    override suspend fun emit(value: Int) {
        Timber.i("recentSavedCity size = $value")
        val lastCity = repository.dao.findSelectedCity()
        collector.emit(
            lastCity != null && repository.isLastSaved(lastCity) && repository.isLegit(lastCity))
    }
}
