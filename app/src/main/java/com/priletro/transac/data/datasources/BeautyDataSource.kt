package com.priletro.transac.data.datasources

import com.priletro.stargate.apis.TransactionnalApi
import com.priletro.stargate.implementation.SafeCallResponse
import com.priletro.stargate.infrastructure.ApiClient
import com.priletro.stargate.models.PutAppointmentRequest
import com.priletro.transac.domain.repositories.UserChoicesRepository
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

/**
 * The booking API of the professional being booked (the user choices' code etab).
 */
class BeautyDataSource(client: ApiClient, private val userChoices: UserChoicesRepository) : SafeCallResponse {

    private val api = client.createService(TransactionnalApi::class.java)

    private val epj: String
        get() = userChoices.getCodeEtab().orEmpty()

    suspend fun getProperties() = safeApiCall { api.getProperties(epj) }

    suspend fun getCategories() = safeApiCall(emptyList()) { api.getCategories(epj, true) }

    suspend fun getInterventions() = safeApiCall(emptyList()) { api.getInterventions(epj, userChoices.getCategoryId()) }

    suspend fun getProfessionalChoices() = safeApiCall(emptyList()) { api.getCalendars(epj, userChoices.getIntervention()?.id) }

    /**
     * One page is DAYS_SIZE days, counted from startDate.
     */
    suspend fun getAvailableSlots(
        page: Int,
        codeEtab: String?,
        categoryId: String?,
        interventionId: String?,
        calendarId: String?,
        startDate: Date?,
    ) = safeApiCall {
        val start = Date((startDate ?: Date()).time + TimeUnit.DAYS.toMillis(page.toLong() * DAYS_SIZE))
        api.getAvailabilities(codeEtab ?: epj, categoryId, interventionId, calendarId, format(start), DAYS_SIZE)
    }

    suspend fun getCustomFields() = safeApiCall(emptyList()) { api.getCustomFields(epj) }

    suspend fun createAppointment(request: PutAppointmentRequest) = safeApiCall { api.createAppointment(epj, request) }

    companion object {
        const val DAYS_SIZE = 14

        fun format(date: Date): String = SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.FRANCE).format(date)
    }
}
