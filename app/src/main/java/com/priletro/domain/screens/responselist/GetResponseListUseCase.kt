/*
 * Contract for fetching one response list for given search data, returning either the list or a
 * ResponseListException failure.
 */
package com.priletro.domain.screens.responselist

import com.priletro.domain.resources.exceptions.ResponseListException
import com.priletro.domain.resources.models.ResponseList
import com.priletro.domain.resources.models.Result
import com.priletro.domain.resources.models.SearchData

interface GetResponseListUseCase {
    suspend fun get(data: SearchData): Result<ResponseList, ResponseListException>
}
