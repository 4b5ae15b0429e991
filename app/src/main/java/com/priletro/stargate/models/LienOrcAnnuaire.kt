/*
 * Gson model pairing an identifier and a URL with a nested advertising product. All three fields
 * stay null if their JSON keys are absent.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class LienOrcAnnuaire(
    @SerializedName("identifiant") val identifiant: String? = null,
    @SerializedName("produit_publicitaire") val produitPublicitaire: ProduitPublicitaireOrcAnnuaire? = null,
    @SerializedName("url") val url: String? = null
)
