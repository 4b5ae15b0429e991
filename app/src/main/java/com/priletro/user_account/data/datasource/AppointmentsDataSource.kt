package com.priletro.user_account.data.datasource

import com.priletro.domain.resources.models.Result
import com.priletro.stargate.apis.UserApi
import com.priletro.stargate.datasources.CompleteResponse
import com.priletro.stargate.implementation.SafeCallResponse
import com.priletro.stargate.infrastructure.ApiClient
import com.priletro.stargate.models.AppointmentSummary

/**
 * The signed-in user's appointments on the API (UserApi).
 */
interface AppointmentsDataSource {
    suspend fun getAppointments(
        sessionId: String,
        includePastAppointments: Boolean,
        sortType: String,
        offset: Int,
        limit: Int,
    ): Result<CompleteResponse<List<AppointmentSummary>>, Throwable>
}

internal class AppointmentsDataSourceImpl(client: ApiClient) : AppointmentsDataSource, SafeCallResponse {

    private val api = client.createService(UserApi::class.java)

    override suspend fun getAppointments(sessionId: String, includePastAppointments: Boolean, sortType: String, offset: Int, limit: Int) =
        safeApiCall(emptyList()) { api.getAppointments(sessionId, includePastAppointments, sortType, offset, limit) }
}
