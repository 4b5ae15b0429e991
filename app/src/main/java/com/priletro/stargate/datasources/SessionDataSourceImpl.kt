package com.priletro.stargate.datasources

import com.priletro.domain.resources.models.Result
import com.priletro.stargate.apis.AuthApi
import com.priletro.stargate.implementation.SafeCallResponse
import com.priletro.stargate.infrastructure.ApiClient
import com.priletro.stargate.models.TokenRequest
import com.priletro.stargate.models.TokenResponse

class SessionDataSourceImpl(client: ApiClient) : SessionDataSource, LogoutDataSource, SafeCallResponse {

    private val api = client.createService(AuthApi::class.java)

    override suspend fun token(tokenRequest: TokenRequest): Result<CompleteResponse<TokenResponse>, Throwable> =
        safeApiCall { api.token(tokenRequest) }

    override suspend fun signOut(): Result<CompleteResponse<Unit>, Throwable> =
        safeApiCall { api.logout() }
}
