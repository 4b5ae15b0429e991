/*
 * Holds one term from a search response together with its kind, which Gson maps from the string
 * "CRI" or "MOT" to a Type constant.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class TermeManquantApiRechercheOrcAnnuaire(

    @SerializedName("terme")
    val terme: String? = null,

    @SerializedName("type")
    val type: Type? = null
)
{
    enum class Type(val value: String) {

        @SerializedName("CRI")
        CRI("CRI"),

        @SerializedName("MOT")
        MOT("MOT");
    }
}
