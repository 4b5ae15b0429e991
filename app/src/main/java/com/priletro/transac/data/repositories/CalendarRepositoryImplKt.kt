/*
 * Maps the availability response types into domain models. The list wrapper becomes a SlotList,
 * each day becomes a domain DailyAvailability and each slot becomes a domain Availability. Every
 * date string is parsed through a new DateFormatterAdapter.
 */
package com.priletro.transac.data.repositories

import com.priletro.stargate.models.Availability
import com.priletro.stargate.models.DailyAvailability
import com.priletro.stargate.models.ListDailyAvailabilities
import com.priletro.transac.domain.models.SlotList
import com.priletro.utils.DateFormatterAdapter
import java.util.Date

internal fun ListDailyAvailabilities.toModel(
    codeEtab: String?,
    categoryId: String?,
    interventionId: String?,
    calendarId: String?,
    startDate: Date?,
): SlotList {
    // A missing daily list gives an empty items list. A missing next availability stays null and
    // is never parsed.
    return SlotList(
        codeEtab = codeEtab,
        categoryId = categoryId,
        interventionId = interventionId,
        calendarId = calendarId,
        startDate = startDate,
        nextAvailability = nextAvailability?.let { DateFormatterAdapter().parse(it) },
        items = dailyAvailabilities?.map { availability -> availability.toModel() } ?: listOf()
    )
}

/**
 * Unlike the top-level items, a null availabilities list stays null here.
 */
private fun DailyAvailability.toModel() =
    com.priletro.transac.domain.models.DailyAvailability(
        day = DateFormatterAdapter().parse(day),
        available = available,
        availabilities = availabilities?.map { availability -> availability.toModel() }
    )

private fun Availability.toModel() =
    com.priletro.transac.domain.models.Availability(
        slot = DateFormatterAdapter().parse(slot?:""),
        discount = discount
    )
