package com.priletro.domain.resources.repository

import com.priletro.domain.resources.exceptions.ResponseListException
import com.priletro.domain.resources.models.Location
import com.priletro.domain.resources.models.ResponseList
import com.priletro.domain.resources.models.Result
import kotlinx.coroutines.flow.Flow

interface ProContentRepository {
    suspend fun getLocalPros(mnemo: String, rubrics: List<String>?, location: Location?, cityId: String?): Flow<Result<ResponseList, ResponseListException>>
}
