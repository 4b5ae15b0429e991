/*
 * Forwards appointment-list requests to the data source and returns its Result unchanged, with no
 * mapping or caching. The session id is never taken from the caller; every request sends the
 * constant.
 */
package com.priletro.user_account.data.repository

import com.priletro.domain.resources.models.Result
import com.priletro.stargate.datasources.CompleteResponse
import com.priletro.stargate.models.AppointmentSummary
import com.priletro.user_account.data.datasource.AppointmentsDataSource
import com.priletro.user_account.domain.repository.AppointmentsRepository

class AppointmentsRepositoryImpl(private val dataSource: AppointmentsDataSource) :
    AppointmentsRepository {

    companion object {
        private const val DEFAULT_SESSION_ID_VALUE = ""
    }

    /**
     * Sorting, paging and past-appointment filtering pass straight through, and any failure
     * reaches the caller as the raw Throwable.
     */
    override suspend fun getAppointments(
        includePastAppointments: Boolean,
        sortType: String,
        offset: Int,
        limit: Int
    ): Result<CompleteResponse<List<AppointmentSummary>>, Throwable> =
        dataSource.getAppointments(
            sessionId = DEFAULT_SESSION_ID_VALUE,
            includePastAppointments = includePastAppointments,
            sortType = sortType,
            offset = offset,
            limit = limit
        )
}
