/*
 * Emits true for each non-null entity and false for each null one, one boolean per source value.
 */
package com.priletro.room.repositories

import com.priletro.room.entities.CityEntity
import kotlinx.coroutines.flow.FlowCollector

internal class FavoriteFlowCollector(private val collector: FlowCollector<Boolean>) :
    FlowCollector<CityEntity?> {

    override suspend fun emit(value: CityEntity?) = collector.emit(value != null)
}
