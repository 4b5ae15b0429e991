package com.priletro.user_account.data.datasource

import com.priletro.domain.resources.models.Result
import com.priletro.stargate.apis.UserApi
import com.priletro.stargate.datasources.CompleteResponse
import com.priletro.stargate.implementation.SafeCallResponse
import com.priletro.stargate.infrastructure.ApiClient
import com.priletro.stargate.models.CreateUserRequest
import com.priletro.stargate.models.ResetPasswordRequest
import com.priletro.stargate.models.User

/**
 * The signed-in user's account on the API (UserApi).
 */
interface AccountDataSource {
    suspend fun getAccount(): Result<CompleteResponse<User>, Throwable>
    suspend fun createAccountByEmail(email: String, password: String, cgu: Boolean, dataSharing: Boolean): Result<CompleteResponse<User>, Throwable>
    suspend fun sendVerificationMail(): Result<CompleteResponse<Unit>, Throwable>
    suspend fun sendForgottenPassword(email: String): Result<CompleteResponse<Unit>, Throwable>
    suspend fun updateUser(user: User): Result<CompleteResponse<Unit>, Throwable>
}

internal class AccountDataSourceImpl(client: ApiClient) : AccountDataSource, SafeCallResponse {

    private val api = client.createService(UserApi::class.java)

    override suspend fun getAccount() = safeApiCall { api.getUser() }

    override suspend fun createAccountByEmail(email: String, password: String, cgu: Boolean, dataSharing: Boolean) =
        safeApiCall { api.signup(CreateUserRequest(username = email, password = password, cgu = cgu, partageDonnees = dataSharing)) }

    override suspend fun sendVerificationMail() = safeApiCall { api.verifyAccount() }

    override suspend fun sendForgottenPassword(email: String) = safeApiCall { api.resetPassword(ResetPasswordRequest(email)) }

    override suspend fun updateUser(user: User) = safeApiCall { api.updateUser(user) }
}
