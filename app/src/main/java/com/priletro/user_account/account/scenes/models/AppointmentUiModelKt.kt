/*
 * Converts domain Appointment objects into list and detail UI models; both pass startDate through
 * toFormattedAppointment, which rewrites the timestamp as a French sentence or returns it
 * unchanged when parsing fails.
 */
@file:JvmName("AppointmentUiModelKt")

package com.priletro.user_account.account.scenes.models

import com.priletro.user_account.domain.models.Appointment

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale

import timber.log.Timber

fun Appointment.toUiModel(): AppointmentUiModel {
    // Without an activity the name is merchantName or an empty string; with one, merchant and
    // activity are joined by a comma.
    return AppointmentUiModel(
        id = this.id,
        date = this.startDate?.toFormattedAppointment(),
        etab = this.epjCode,
        nameProfessional =
        if (this.activity == null) this.merchantName ?: ""
        else "${this.merchantName}, ${this.activity}",
        picture = this.visualUrl,
        speciality = this.merchantNameStructure,
        phone = this.phoneNumber
    )
}

fun String.toFormattedAppointment(): String {
    return try {
        val originalFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.FRANCE)
        // A null parse result hands format an empty string, which throws and lands in the catch
        // block.
        val dateText = DateFormat.getDateInstance(DateFormat.FULL).format(originalFormat.parse(this) ?: "")
        val timeText = DateFormat.getTimeInstance(DateFormat.SHORT).format(originalFormat.parse(this) ?: "")
        // A short time such as 14:30 becomes 14h30, but only where the locale's time separator is
        // a colon.
        val formattedTimeText = timeText.replace(":", "h")
        "Le $dateText à $formattedTimeText"
    } catch (cause: Exception) {
        Timber.d("Cannot format time for appointment: $cause")
        this@toFormattedAppointment
    }
}

/**
 * Person and merchant get French prefixes, a missing person reads Pour vous, and music is always
 * null.
 */
fun Appointment.toDetailedUiModel(): DetailedAppointmentUiModel {
    return DetailedAppointmentUiModel(
        id = this.id,
        address = this.address,
        activity = this.activity,
        intervention = this.intervention,
        person = this.person?.let { "Pour ${it.firstname} ${it.lastname}" } ?: "Pour vous",
        merchant = this.merchantName?.let { "Avec $it" },
        merchantNameStructure = this.merchantNameStructure,
        startDate = this.startDate?.toFormattedAppointment(),
        picture = this.visualUrl,
        music = null,
        phoneNumber = this.phoneNumber,
        location = this.address?.location
    )
}
