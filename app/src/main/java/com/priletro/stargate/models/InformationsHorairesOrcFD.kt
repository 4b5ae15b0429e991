/*
 * Gson model for opening-hours data, grouping schedule entries, check-in/out details, a time zone
 * and two label-and-logo lists.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class InformationsHorairesOrcFD(
    @SerializedName("horaires") val horaires: List<HoraireOrcFD>? = null,
    @SerializedName("check_in_out") val checkInOut: CheckInOutOrcFD? = null,
    @SerializedName("fuseau_horaire") val fuseauHoraire: String? = null,
    @SerializedName("free_hours") val freeHours: List<LibelleLogoOrcFD>? = null,
    @SerializedName("happy_hours") val happyHours: List<LibelleLogoOrcFD>? = null
)
