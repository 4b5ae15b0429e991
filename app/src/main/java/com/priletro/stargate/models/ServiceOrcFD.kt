/*
 * Gson model of four optional strings plus nested VisuelOrcFD and LienOrcFD objects; every field
 * defaults to null, so absent JSON keys leave it unset.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class ServiceOrcFD(
    @SerializedName("epj")
    val epj: String? = null,
    @SerializedName("id")
    val id: String? = null,
    @SerializedName("denomination")
    val denomination: String? = null,
    @SerializedName("photo")
    val photo: String? = null,
    @SerializedName("visuel")
    val visuel: VisuelOrcFD? = null,
    @SerializedName("lien")
    val lien: LienOrcFD? = null
)
