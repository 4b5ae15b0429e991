package com.priletro.user_account.domain.repository

import com.priletro.domain.resources.models.Result
import com.priletro.stargate.datasources.CompleteResponse
import com.priletro.stargate.models.AppointmentSummary

interface AppointmentsRepository {
    suspend fun getAppointments(
        includePastAppointments: Boolean,
        sortType: String,
        offset: Int,
        limit: Int,
    ): Result<CompleteResponse<List<AppointmentSummary>>, Throwable>
}
