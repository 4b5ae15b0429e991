/*
 * Gson-mapped criterion pairing code and libelle strings, both nullable and null when absent.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class CritereContributifApiInscriptionOrcFD(

    @SerializedName("code"   ) val code   : String? = null,
    @SerializedName("libelle") val libelle: String? = null

)
