package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Customer review with its positive count and ASA type.
 */
data class AvisWithAsaExtractProduitOrcAnnuaire(

    /** Comment of the customer. */
    @SerializedName("avis")
    val avis: String? = null,

    /** Number of positive ratings. */
    @SerializedName("nb_positifs")
    val nbPositifs: Int? = null,

    /** Suffix associated with the positive count. */
    @SerializedName("suffixe_nb_positifs")
    val suffixeNbPositifs: String? = null,

    /** ASA type. */
    @SerializedName("type_asa")
    val typeAsa: String? = null
)
