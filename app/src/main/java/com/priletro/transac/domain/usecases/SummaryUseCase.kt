package com.priletro.transac.domain.usecases

import com.priletro.domain.resources.models.Result
import com.priletro.domain.resources.models.Success
import com.priletro.transac.domain.exceptions.TransacException
import com.priletro.transac.domain.models.Appointment
import com.priletro.transac.domain.models.CustomFieldName
import com.priletro.transac.domain.models.Person
import com.priletro.transac.domain.models.UserChoice
import com.priletro.transac.domain.models.UserCustomField
import com.priletro.transac.domain.repositories.SummaryRepository
import com.priletro.transac.domain.repositories.UserChoicesRepository

interface SummaryUseCase {
    val userChoices: UserChoice
    suspend fun getCustomFields(): Result<List<UserCustomField>, TransacException>
    suspend fun confirmAppointment(fields: List<UserCustomField>): Result<Appointment, TransacException>
}

/**
 * Books the chosen slot for the person described by the summary's form.
 */
class SummaryUseCaseImpl(
    private val repository: SummaryRepository,
    private val userChoicesRepository: UserChoicesRepository,
) : SummaryUseCase {

    override val userChoices: UserChoice
        get() = userChoicesRepository.getUserChoices()

    override suspend fun getCustomFields() = repository.getCustomFields()

    override suspend fun confirmAppointment(fields: List<UserCustomField>): Result<Appointment, TransacException> {
        val values = fields.associate { it.name.orEmpty() to it.value }
        fun text(name: CustomFieldName) = values[name.value]?.toString()
        val person = Person(
            lastname = text(CustomFieldName.LASTNAME),
            firstname = text(CustomFieldName.FIRSTNAME),
            phone = text(CustomFieldName.PHONE),
            mail = text(CustomFieldName.MAIL),
            birthdate = text(CustomFieldName.BIRTHDATE),
            otherFields = values.filterKeys { key -> CustomFieldName.values().none { it.value == key } }
                .mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
        )
        val choices = userChoices
        val result = repository.confirmAppointment(
            Appointment(
                codeEtab = choices.codeEtab,
                interventionId = choices.intervention?.id,
                calendarId = choices.professional?.id,
                date = choices.calendar?.availableDate,
                person = person
            )
        )
        if (result is Success) {
            choices.appointment = result.value
            choices.userName = listOfNotNull(person.firstname, person.lastname).joinToString(" ")
        }
        return result
    }
}
