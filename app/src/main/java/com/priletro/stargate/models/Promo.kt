/*
 * Gson fills one promotion from JSON, mapping snake_case keys to camelCase properties; an absent
 * key leaves its property null.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Dates, the validity period and links stay raw strings, so any parsing or URL checking is left to
 * the code that reads them.
 */
data class Promo(
    @SerializedName("id_bp")
    val idBp: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("desc_type")
    val descType: String? = null,
    @SerializedName("accroche")
    val accroche: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("date_debut")
    val dateDebut: String? = null,
    @SerializedName("date_fin")
    val dateFin: String? = null,
    @SerializedName("periode_validite")
    val periodeValidite: String? = null,
    @SerializedName("lien_reserv")
    val lienReserv: String? = null,
    @SerializedName("lien_visuel")
    val lienVisuel: String? = null,
    @SerializedName("lien_visuel_ext")
    val lienVisuelExt: String? = null
    )
