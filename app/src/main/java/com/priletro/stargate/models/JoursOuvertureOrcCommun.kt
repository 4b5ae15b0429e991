/*
 * Holds one opening day read by Gson: its time slots, a weekday code, a round-the-clock flag and a
 * type, each null when missing.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class JoursOuvertureOrcCommun (
    @SerializedName("creneaux_horaire")
    val creneauxHoraire: List<CreneauHoraireOrcCommun>? = null,

    @SerializedName("jour")
    val jour: Jour? = null,

    @SerializedName("ouvert_2424")
    val ouvert2424: Boolean? = null,

    @SerializedName("type")
    val type: String? = null
){
    enum class Jour(val value: String) {
        @SerializedName("Mon") MON("Mon"),
        @SerializedName("Tue") TUE("Tue"),
        @SerializedName("Wed") WED("Wed"),
        @SerializedName("Thu") THU("Thu"),
        @SerializedName("Fri") FRI("Fri"),
        @SerializedName("Sat") SAT("Sat"),
        @SerializedName("Sun") SUN("Sun")
    }
}
