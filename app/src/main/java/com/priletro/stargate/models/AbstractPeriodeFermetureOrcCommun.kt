/*
 * Holds one enum read by Gson from type_periode_fermeture.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class AbstractPeriodeFermetureOrcCommun(

    @SerializedName("type_periode_fermeture")
    val typePeriodeFermeture: TypePeriodeFermeture? = null
){
    /**
     * Gson matches constants by annotation; unknown strings deserialize to null.
     */
    enum class TypePeriodeFermeture(val value: String) {
        @SerializedName("UNIQUE") UNIQUE("UNIQUE"),
        @SerializedName("INTERVALLE") INTERVALLE("INTERVALLE")
    }
}
