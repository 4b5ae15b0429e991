package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Orchestrateur Abonnement Annuaire
 */

data class FuelExtractProduitOrcAnnuaire (

    // Permet de donner l'information de pénurie de carburant sur ce pos.   - NONE: Aucun carburant n'est indisponible   - PARTIAL: Un ou plusieurs carburants sont indisponibles (ce qui ne signifie pas qu'il ne reste aucun carburant, voir le paramètre outOfStock sur chaque carburant)   - TOTAL: Tous les carburants sont indisponibles (ce qui ne signifie pas qu'il ne reste plus de carburant dans la station)
    @SerializedName("out_of_stock")
    val outOfStock: OutOfStock? = null,

    // dernière mise à jour des prix
    @SerializedName("last_update")
    val lastUpdate: String? = null,

    @SerializedName("fuels")
    val fuels: List<FuelOrcAnnuaire>? = null

) {
    /**
     * Permet de donner l'information de pénurie de carburant sur ce pos.   - NONE: Aucun carburant n'est indisponible   - PARTIAL: Un ou plusieurs carburants sont indisponibles (ce qui ne signifie pas qu'il ne reste aucun carburant, voir le paramètre outOfStock sur chaque carburant)   - TOTAL: Tous les carburants sont indisponibles (ce qui ne signifie pas qu'il ne reste plus de carburant dans la station)
     * Values: NONE,PARTIAL,TOTAL
     */

    enum class OutOfStock(val value: String) {
        /**
         * Gson matches JSON text to these annotation names, not to value; a string matching none
         * leaves outOfStock null.
         */
        @SerializedName("NONE")
        NONE("NONE"),

        /**
         * Even with PARTIAL, read outOfStock on each entry in fuels to know which ones are
         * missing.
         */
        @SerializedName("PARTIAL")
        PARTIAL("PARTIAL"),
        /**
         * Keep each annotation equal to its value so written JSON and value give the same text.
         */
        @SerializedName("TOTAL")
        TOTAL("TOTAL");


    }

}
