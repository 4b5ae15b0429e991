/*
 * Repository that forwards appointment queries straight to the data source, returning its Result
 * unchanged, and supplies a fixed session id on every call.
 */
package com.priletro.user_account.data.repository.imp

import com.priletro.domain.resources.models.Result
import com.priletro.stargate.datasources.CompleteResponse
import com.priletro.stargate.models.AppointmentSummary
import com.priletro.user_account.data.datasource.AppointmentsDataSource
import com.priletro.user_account.domain.repository.AppointmentsRepository

class AppointmentsRepositoryImpl(
    private val dataSource: AppointmentsDataSource,
) : AppointmentsRepository {
    override suspend fun getAppointments(
        includePastAppointments: Boolean,
        sortType:String,
        offset:Int,
        limit:Int,
    ): Result<CompleteResponse<List<AppointmentSummary>>, Throwable> =
        dataSource.getAppointments(DEFAULT_SESSION_ID_VALUE, includePastAppointments,sortType,offset,limit)

    companion object {
        // Passed as the session id argument for every appointment request; callers of
        // getAppointments cannot choose it.
        private const val DEFAULT_SESSION_ID_VALUE = ""
    }
}
