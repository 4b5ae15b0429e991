/*
 * Holds four nullable strings read by Gson, where typeTemplate keeps a camelCase key and the
 * others are single lowercase words.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class ProduitPubOrcInscription(
    @SerializedName("identifiant") val identifiant: String? = null,
    @SerializedName("code") val code: String? = null,
    @SerializedName("client") val client: String? = null,
    @SerializedName("typeTemplate") val typeTemplate: String? = null
)
