package com.priletro.domain.resources.repository

import com.priletro.domain.resources.exceptions.GetPoiException
import com.priletro.domain.resources.models.Poi
import com.priletro.domain.resources.models.PoiResult
import com.priletro.domain.resources.models.Result
import kotlinx.coroutines.flow.Flow

interface PoiRepository {
    fun getPois(): Flow<Result<PoiResult, GetPoiException>>
    fun getComplementaryPois(): Flow<List<Poi>>
}
