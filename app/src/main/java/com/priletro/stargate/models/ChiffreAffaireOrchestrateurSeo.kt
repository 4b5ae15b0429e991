/*
 * Gson model of a turnover label with its source; absent JSON keys leave either field null.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/*
* Chiffre d'affaires avec sa source
*/

data class ChiffreAffaireOrchestrateurSeo (

    @SerializedName("source")
    val source: Source? = null,

    @SerializedName("libelle")
    val libelle: String? = null

    ) {

    /**
     * Source de récupération du Chiffre affaire
     *
     * Values: INSEE,PARTENAIRE
     */

    enum class Source(val value: String) {
        /**
         * Gson maps constants by these SerializedName strings, not by value; an unknown source
         * string becomes null.
         */
        @SerializedName("INSEE") INSEE("INSEE"),
        @SerializedName("PARTENAIRE") PARTENAIRE("PARTENAIRE")
    }
}
