/*
 * Gson reads one promotion here: a title, a reservation URL and a visual URL as strings, plus a
 * description that arrives as a JSON array of strings.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class PromotionLafourchetteOrcFD(

    @SerializedName("titre")
    val titre: String? = null,

    @SerializedName("description")
    val description: List<String>? = null,

    @SerializedName("url_reservation")
    val urlReservation: String? = null,

    @SerializedName("url_visuel")
    val urlVisuel: String? = null,
)
