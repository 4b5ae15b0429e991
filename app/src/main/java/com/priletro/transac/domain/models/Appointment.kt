package com.priletro.transac.domain.models

import java.util.Date

data class Appointment(
    val id: Long? = null,
    val codeEtab: String? = null,
    val interventionId: String? = null,
    val calendarId: String? = null,
    val date: Date? = null,
    val person: Person? = null
)
