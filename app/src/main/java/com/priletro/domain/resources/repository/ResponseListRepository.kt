package com.priletro.domain.resources.repository

import com.priletro.domain.resources.models.ResponseList
import com.priletro.domain.resources.models.Result
import com.priletro.domain.resources.models.SearchData

interface ResponseListRepository {
    suspend fun getResponseList(data: SearchData): Result<ResponseList, Throwable>
    suspend fun getLandmarks(data: SearchData): Result<ResponseList, Throwable>
}
