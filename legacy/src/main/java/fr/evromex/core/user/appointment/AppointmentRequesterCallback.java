/*
 * Receives the outcome of an appointment request: success carries the listing, which may be null,
 * and failure carries the response message.
 */
package fr.evromex.core.user.appointment;

import android.support.annotation.Nullable;

import fr.evromex.cimob.responses.data.AppointmentListResponseData;

/**
 * Callback for requesting the Appointment list.
 */
public interface AppointmentRequesterCallback {

    void onRequestSuccess(@Nullable AppointmentListResponseData appointmentListResponse);

    void onRequestFailed(@Nullable String message);

}
