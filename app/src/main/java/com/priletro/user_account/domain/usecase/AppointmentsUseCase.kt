package com.priletro.user_account.domain.usecase

import com.priletro.domain.resources.models.Failure
import com.priletro.domain.resources.models.Result
import com.priletro.domain.resources.models.Success
import com.priletro.user_account.domain.exception.AppointmentsException
import com.priletro.user_account.domain.models.Appointment
import com.priletro.user_account.domain.models.toDomainModel
import com.priletro.user_account.domain.repository.AppointmentsRepository

/**
 * The user's upcoming or past appointments, first page, by date.
 */
class AppointmentsUseCase(private val repository: AppointmentsRepository) {

    suspend fun getAppointments(past: Boolean): Result<List<Appointment>, AppointmentsException> =
        when (val result = repository.getAppointments(past, SORT, 0, LIMIT)) {
            is Success -> Success(result.value.body.map { it.toDomainModel() })
            is Failure -> Failure(AppointmentsException())
        }

    /** The upcoming appointment with this id, null when the list can't be read or holds none. */
    suspend fun getUpcomingAppointment(id: Long): Appointment? =
        (getAppointments(past = false) as? Success)?.value?.firstOrNull { it.id == id }

    companion object {
        private const val SORT = "start_date"
        private const val LIMIT = 50
    }
}
