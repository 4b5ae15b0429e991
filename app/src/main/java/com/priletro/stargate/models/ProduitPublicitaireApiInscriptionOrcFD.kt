/*
 * Holds one advertising-product record that Gson builds from JSON; a key missing from the JSON
 * leaves its property null.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * The type_template key maps to typeTemplate, and every other property keeps its JSON key as its
 * name.
 */
data class ProduitPublicitaireApiInscriptionOrcFD(

    @SerializedName("identifiantProduitPub")
    val identifiantProduitPub: String? = null,

    @SerializedName("client")
    val client: String? = null,

    @SerializedName("identifiant")
    val identifiant: String? = null,

    @SerializedName("code")
    val code: String? = null,

    @SerializedName("type_template")
    val typeTemplate: String? = null,
)
