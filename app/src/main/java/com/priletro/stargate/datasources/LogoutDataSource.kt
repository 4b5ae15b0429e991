package com.priletro.stargate.datasources

import com.priletro.domain.resources.models.Result

interface LogoutDataSource {
    suspend fun signOut(): Result<CompleteResponse<Unit>, Throwable>
}
