/*
 * Declares a suspending lookup from a query string to a Result holding either a ResponseList or a
 * ResponseListException.
 */
package com.priletro.domain.screens.reverse

import com.priletro.domain.resources.exceptions.ResponseListException
import com.priletro.domain.resources.models.ResponseList
import com.priletro.domain.resources.models.Result

interface GetReverseUseCase {
    suspend fun getReverse(query: String): Result<ResponseList, ResponseListException>
}
