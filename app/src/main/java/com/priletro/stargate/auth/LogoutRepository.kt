/*
 * Defines sign-out as a suspend call yielding a Result of the response or a Throwable.
 */
package com.priletro.stargate.auth

import com.priletro.domain.resources.models.Result
import com.priletro.stargate.datasources.CompleteResponse

interface LogoutRepository{
    suspend fun signOut(): Result<CompleteResponse<Unit>, Throwable>
}
