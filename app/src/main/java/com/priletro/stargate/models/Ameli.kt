/*
 * Gson model holding a label and an update date, both nullable strings.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class Ameli(
    @SerializedName("libelle") val libelle: String? = null,
    @SerializedName("date_maj") val dateMaj: String? = null,
)
