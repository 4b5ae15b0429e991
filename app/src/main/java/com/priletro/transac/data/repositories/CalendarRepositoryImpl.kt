/*
 * Fetches one page of available booking slots from the data source and turns the response body
 * into a SlotList domain model, copying the request filters into it. Data-source failures become a
 * CalendarException that carries the original message when there is one, and a fixed fallback text
 * otherwise.
 */
package com.priletro.transac.data.repositories

import com.priletro.domain.resources.models.Failure
import com.priletro.domain.resources.models.Result
import com.priletro.domain.resources.models.Success
import com.priletro.transac.data.datasources.BeautyDataSource
import com.priletro.transac.domain.exceptions.CalendarException
import com.priletro.transac.domain.exceptions.TransacException
import com.priletro.transac.domain.models.SlotList
import com.priletro.transac.domain.repositories.CalendarRepository
import java.util.Date

class CalendarRepositoryImpl(
    private val dataSource: BeautyDataSource,
) : CalendarRepository {

    override suspend fun getAvailableSlots(
        page: Int,
        codeEtab: String?,
        categoryId: String?,
        interventionId: String?,
        calendarId: String?,
        startDate: Date?,
    ): Result<SlotList, TransacException> {
        // A result that is neither Success nor Failure also becomes a CalendarException with the
        // fallback text, so callers receive only these two outcomes.
        return when (val result =
            dataSource.getAvailableSlots(page, codeEtab, categoryId, interventionId, calendarId, startDate)) {
            is Success -> {
                val body = result.value.body
                // The request filters are copied into the model next to the parsed response data.
                val model = body.toModel(
                    codeEtab = codeEtab,
                    categoryId = categoryId,
                    interventionId = interventionId,
                    calendarId = calendarId,
                    startDate = startDate
                )
                Success(model)
            }
            is Failure -> Failure(CalendarException(result.reason.message
                ?: "Error While getting availabilities"))
            else -> Failure(CalendarException("Error While getting availabilities"))
        }
    }
}
