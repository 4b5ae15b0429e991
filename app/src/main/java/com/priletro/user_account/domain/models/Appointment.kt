/*
 * Domain-side record of one appointment, built from a network summary by the mapper in
 * AppointmentKt.
 */
package com.priletro.user_account.domain.models

/**
 * Every field except id defaults to null, so callers may name only what they know; id must still
 * be passed, though it may be null.
 */
data class Appointment(
    val id: Long?,
    val address: Address? = null,
    val activity: String? = null,
    val intervention: String? = null,
    val person: Customer? = null,
    val length: Int? = null,
    val cancellable: Boolean? = null,
    val merchantName: String? = null,
    val merchantNameStructure: String? = null,
    val interventionId: String? = null,
    val calendarId: String? = null,
    val startDate: String? = null,
    val visualUrl: String? = null,
    val epjCode: String? = null,
    val fdLink: String? = null,
    val phoneNumber: String? = null,
    val partnerCode: String? = null,
    val merchantId: String? = null,
    val isFallback: Boolean? = null,
    val isDoc: Boolean? = null,
    val thematic: List<String>? = null,
    val userId: String? = null
)
