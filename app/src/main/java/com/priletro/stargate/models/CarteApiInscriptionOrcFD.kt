/*
 * Gson model of a menu: optional title and dish types under titre and type_mets.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class CarteApiInscriptionOrcFD(
    @SerializedName("titre")
    val titre: String? = null,
    @SerializedName("type_mets")
    val typeMets: List<TypeMetsApiInscriptionOrcFD>? = null
)
