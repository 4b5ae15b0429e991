package com.priletro.transac.data.repositories

import com.priletro.domain.resources.models.Failure
import com.priletro.domain.resources.models.Result
import com.priletro.domain.resources.models.Success
import com.priletro.stargate.models.Person
import com.priletro.stargate.models.PutAppointmentRequest
import com.priletro.transac.data.datasources.BeautyDataSource
import com.priletro.transac.domain.exceptions.ConfirmAppointmentException
import com.priletro.transac.domain.exceptions.TransacException
import com.priletro.transac.domain.models.Appointment
import com.priletro.transac.domain.models.CustomFieldModel
import com.priletro.transac.domain.models.CustomFieldType
import com.priletro.transac.domain.models.UserCustomField
import com.priletro.transac.domain.repositories.SummaryRepository

class SummaryRepositoryImpl(
    private val dataSource: BeautyDataSource,
) : SummaryRepository {

    override suspend fun getCustomFields(): Result<List<UserCustomField>, TransacException> =
        when (val result = dataSource.getCustomFields()) {
            is Success -> Success(result.value.body.map { field ->
                UserCustomField(
                    model = CustomFieldModel.values().firstOrNull { it.value == field.model } ?: CustomFieldModel.NONE,
                    type = CustomFieldType.values().firstOrNull { it.value == field.type } ?: CustomFieldType.NONE,
                    name = field.name,
                    label = field.label,
                    required = field.required == true,
                    capitalized = field.capitalized == true,
                    cleanable = field.cleanable == true,
                    emptyChoice = field.emptyChoice == true,
                    upperCase = field.upperCase == true,
                    minLength = field.minLength ?: -1,
                    maxLength = field.maxLength ?: -1,
                    description = field.description,
                    defaultValue = field.defaultValue,
                    rowsCount = field.rowsCount ?: -1,
                    choices = field.choices,
                    complexChoices = field.complexChoices,
                    doubleChoices = field.doubleChoices,
                    rightLabel = field.rightLabel,
                    regex = field.regex
                )
            })
            is Failure -> Failure(TransacException(result.reason.message))
            else -> Failure(TransacException())
        }

    /**
     * A refused request (the slot was taken meanwhile) is a ConfirmAppointmentException.
     */
    override suspend fun confirmAppointment(appointment: Appointment): Result<Appointment, TransacException> {
        val request = PutAppointmentRequest(
            date = appointment.date?.let { BeautyDataSource.format(it) },
            person = appointment.person?.let {
                Person(lastname = it.lastname, firstname = it.firstname, phone = it.phone, mail = it.mail, birthdate = it.birthdate)
            },
            interventionId = appointment.interventionId,
            calendarId = appointment.calendarId,
            otherFields = appointment.person?.otherFields
        )
        return when (val result = dataSource.createAppointment(request)) {
            is Success -> Success(appointment.copy(id = result.value.body.id))
            is Failure -> Failure(ConfirmAppointmentException(result.reason.message))
            else -> Failure(ConfirmAppointmentException())
        }
    }
}
