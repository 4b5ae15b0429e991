/*
 * Implements LogoutRepository by handing signOut straight to LogoutDataSource and returning its
 * Result unchanged, with no added state or error handling.
 */
package com.priletro.stargate.auth

import com.priletro.domain.resources.models.Result
import com.priletro.stargate.datasources.CompleteResponse
import com.priletro.stargate.datasources.LogoutDataSource

class LogoutRepositoryImpl(
    private val logoutDataSource: LogoutDataSource
): LogoutRepository {

    override suspend fun signOut(): Result<CompleteResponse<Unit>, Throwable> {
        return logoutDataSource.signOut()
    }
}
