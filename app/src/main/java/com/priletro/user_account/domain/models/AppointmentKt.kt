@file:JvmName("AppointmentKt")

package com.priletro.user_account.domain.models

import com.priletro.stargate.models.AppointmentSummary

fun AppointmentSummary.toDomainModel(): Appointment {
    return Appointment(
        id = id,
        address = address?.toDomainModel(),
        activity = activity,
        intervention = intervention,
        person = person?.toDomainModel(),
        length = length,
        cancellable = cancellable,
        merchantName = merchantName,
        merchantNameStructure = merchantNameStructure,
        interventionId = interventionId,
        calendarId = calendarId,
        startDate = startDate,
        visualUrl = visualUrl,
        epjCode = epjCode,
        fdLink = fdLink,
        phoneNumber = phoneNumber,
        partnerCode = partnerCode,
        merchantId = merchantId,
        isFallback = isFallback,
        isDoc = isDoc,
        thematic = thematic,
        userId = userId
    )
}
