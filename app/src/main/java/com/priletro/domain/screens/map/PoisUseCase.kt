/*
 * Declares the map screen's contract for loading points of interest as flows of results that can
 * fail with GetPoiException, and for tracking either one selected point or a selected cluster of
 * points.
 */
package com.priletro.domain.screens.map

import com.priletro.domain.resources.exceptions.GetPoiException
import com.priletro.domain.resources.models.Poi
import com.priletro.domain.resources.models.PoiResult
import com.priletro.domain.resources.models.Result
import kotlinx.coroutines.flow.Flow

/**
 * Setters and removers are suspend functions while getSelectedPoi reads synchronously, so callers
 * must run changes inside a coroutine.
 */
interface PoisUseCase {

    fun getSelectedPoi(): Poi

    fun getPois(): Flow<Result<PoiResult, GetPoiException>>

    suspend fun searchDetailedSheet(poi: Poi)

    suspend fun setSelectedCluster(pois: List<Poi>)

    fun enablePoisNotFromResult()

    fun disablePoisNotFromResult()

    fun isLastSearchWithDefinedZone(): Boolean

    fun isFrameForced(): Boolean

    fun getSelectedCluster(): Flow<List<Poi>>

    suspend fun removeSelectedCluster()

    fun getPoisFromResult(): Flow<Result<PoiResult, GetPoiException>>

    suspend fun setSelectedPoi(poi: Poi)

    suspend fun removeSelection()
}
