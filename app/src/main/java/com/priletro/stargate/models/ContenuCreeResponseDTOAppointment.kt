/*
 * Wraps the Appointment that Gson reads from key entite; null when absent.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class ContenuCreeResponseDTOAppointment(
    @SerializedName("entite")
    val entite: Appointment? = null
)
