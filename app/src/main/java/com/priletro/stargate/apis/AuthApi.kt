package com.priletro.stargate.apis

import com.priletro.stargate.infrastructure.AuthorizationType
import com.priletro.stargate.models.TokenRequest
import com.priletro.stargate.models.TokenResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

/**
 * The session: tokens are asked for unsigned, the logout is signed with the user's token.
 */
interface AuthApi {
    @Headers("${AuthorizationType.HEADER}: none")
    @POST("auth/token")
    suspend fun token(@Body tokenRequest: TokenRequest): Response<TokenResponse>

    @POST("auth/logout")
    suspend fun logout(): Response<Unit>
}
