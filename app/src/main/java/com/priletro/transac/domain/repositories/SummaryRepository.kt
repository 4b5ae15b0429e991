/*
 * Contract for the summary step: loading user custom fields and confirming an appointment, each as
 * a suspending Result.
 */
package com.priletro.transac.domain.repositories

import com.priletro.domain.resources.models.Result
import com.priletro.transac.domain.exceptions.TransacException
import com.priletro.transac.domain.models.Appointment
import com.priletro.transac.domain.models.UserCustomField

interface SummaryRepository {
    suspend fun getCustomFields() : Result<List<UserCustomField>, TransacException>
    /**
     * On success it yields an Appointment, which may differ from the one passed in.
     */
    suspend fun confirmAppointment(appointment: Appointment): Result<Appointment, TransacException>
}
