package com.priletro.domain.resources.repository

import com.priletro.domain.resources.exceptions.ResponseListException
import com.priletro.domain.resources.models.ResponseList
import com.priletro.domain.resources.models.Result

interface ReversSearchRepository {
    suspend fun getReverseSearch(query: String): Result<ResponseList, ResponseListException>
}
