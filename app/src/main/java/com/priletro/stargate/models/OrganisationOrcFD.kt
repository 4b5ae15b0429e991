/*
 * Gson-mapped payload pairing a service count with a list of ServiceOrcFD entries.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class OrganisationOrcFD(
    @SerializedName("nombre_services")
    val nombreServices: Int? = null,
    @SerializedName("services")
    val services: List<ServiceOrcFD?>? = null
)
