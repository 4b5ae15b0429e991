/*
 * Pairs a code with its value string for Gson mapping.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class CategorieOrcContribution(

    @SerializedName("code") val code : Code? = null,
    @SerializedName("valeur") val valeur : String? = null
) {
    /**
     * Gson maps each constant by its SerializedName, which equals its value.
     */
    enum class Code(val value:String){
        @SerializedName("CODE_RUBRIQUE") CODERUBRIQUE("CODE_RUBRIQUE"),
        @SerializedName("ID_LOCALITE") IDLOCALITE ("ID_LOCALITE")
    }

}
