/*
 * Gson-mapped time slot carrying start and end times as strings plus an enum type, with every
 * field defaulting to null.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class CreneauHoraireApiInscriptionOrcFD(

    @SerializedName("heure_debut") val heureDebut: String? = null,
    @SerializedName("heure_fin"  ) val heureFin  : String? = null,
    @SerializedName("type"       ) val type      : Type?   = null

) {
    /**
     * Gson matches the SerializedName strings rather than constant names, so "AVEC_RDV" maps to
     * AVECRDV, and an unrecognised string leaves type null.
     */
    enum class Type(val value: String){
        @SerializedName("DEFAUT") DEFAUT("DEFAUT"),
        @SerializedName("AVEC_RDV") AVECRDV("AVEC_RDV"),
        @SerializedName("AVEC_SANS_RDV") AVECSANSRDV("AVEC_SANS_RDV")
    }
}
