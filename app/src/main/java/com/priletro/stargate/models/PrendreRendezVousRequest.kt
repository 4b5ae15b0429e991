/*
 * Gson maps this request body to JSON, and each SerializedName sets the snake_case key used on the
 * wire.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Only groupeId and epj are required; fiche, rdv and typeTransactionnel are nullable and default
 * to null.
 */
data class PrendreRendezVousRequest(
    @SerializedName("groupe_id")
    val groupeId: String,
    
    @SerializedName("epj")
    val epj: String,
    
    @SerializedName("fiche")
    val fiche: Fiche? = null,
    
    @SerializedName("rdv")
    val rdv: RdvTransac? = null,
    
    @SerializedName("type_transactionnel")
    val typeTransactionnel: String? = null
)
