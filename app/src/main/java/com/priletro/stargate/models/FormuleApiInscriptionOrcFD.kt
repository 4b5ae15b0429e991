/*
 * Gson model holding titre, description, tarif and contenu, each an optional string left null when
 * its key is absent.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class FormuleApiInscriptionOrcFD (

        @SerializedName("titre")
        val titre: String? = null,

        @SerializedName("description")
        val description: String? = null,

        @SerializedName("tarif")
        val tarif: String? = null,

        @SerializedName("contenu")
        val contenu: String? = null

) {

}
