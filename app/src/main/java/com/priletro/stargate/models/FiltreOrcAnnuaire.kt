/*
 * Gson-mapped pair of optional id and valeur strings, null when absent.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class FiltreOrcAnnuaire (

        @SerializedName("id")
        val id: String? = null,

        @SerializedName("valeur")
        val valeur: String? = null

) {

}
