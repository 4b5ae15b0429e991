package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Orchestrateur Annuaire
 */

data class FuelOrcAnnuaire (

    // type d'énergie  - E_10: Sans Plomb E10   - E_85: Sans Plomb E85   - SP_95: Super 95 Essence   - SP_98: Super 98 Essence   - GAZOLE: Gazole   - GPLC: GPLc   - GNV: GNV
    @SerializedName("type")
    val type: String? = null,

    // label de l'énergie : Super 95
    @SerializedName("label")
    val label: String? = null,

    // Prix de l'énergie en euros
    @SerializedName("price")
    val price: Double? = null,

    // disponibilité de l'énergie
    @SerializedName("out_of_stock")
    val outOfStock: Boolean? = null,

    // date de mise à jour du prix de l'énergie
    @SerializedName("update_date")
    val updateDate: String? = null

)
