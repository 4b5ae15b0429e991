/*
 * Contract for fetching one page of available slots, returning a Result that holds either a
 * SlotList or a TransacException.
 */
package com.priletro.transac.domain.repositories

import com.priletro.domain.resources.models.Result
import com.priletro.transac.domain.exceptions.TransacException
import com.priletro.transac.domain.models.SlotList
import java.util.Date

interface CalendarRepository {
    /**
     * Only page is non-null; every filter and the start date may be null.
     */
    suspend fun getAvailableSlots(
        page: Int,
        codeEtab: String?,
        categoryId: String?,
        interventionId: String?,
        calendarId: String?,
        startDate: Date?): Result<SlotList, TransacException>
}
