package com.priletro.stargate.datasources

import com.priletro.domain.resources.models.Result
import com.priletro.stargate.models.TokenRequest
import com.priletro.stargate.models.TokenResponse

/**
 * Hands out the API's access and refresh tokens.
 */
interface SessionDataSource {
    suspend fun token(tokenRequest: TokenRequest): Result<CompleteResponse<TokenResponse>, Throwable>
}
