/*
 * Holds one opening day as Gson reads it from JSON: the day code, its time slots, an opening type
 * and a flag for being open around the clock. Keys come from @SerializedName, and each field stays
 * null when its key is absent.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class JourOuvertureApiInscriptionOrcFD (
    @SerializedName("jour")
    val jour: Jour? = null,

    @SerializedName("creneaux_horaire")
    val creneauxHoraire: List<CreneauHoraireApiInscriptionOrcFD>? = null,

    @SerializedName("type")
    val type: Type? = null,

    @SerializedName("ouvert_2424")
    val ouvert2424: Boolean? = null
){
    enum class Jour(val value: String) {
        @SerializedName("Mon") MON("Mon"),
        @SerializedName("Tue") TUE("Tue"),
        @SerializedName("Wed") WED("Wed"),
        @SerializedName("Thu") THU("Thu"),
        @SerializedName("Fri") FRI("Fri"),
        @SerializedName("Sat") SAT("Sat"),
        @SerializedName("Sun") SUN("Sun"),
        /**
         * Besides the seven weekday codes, this enum also accepts three-letter month codes, Jan to
         * Dec, so jour may name a month.
         */
        @SerializedName("Jan") JAN("Jan"),
        @SerializedName("Feb") FEB("Feb"),
        @SerializedName("Mar") MAR("Mar"),
        @SerializedName("Apr") APR("Apr"),
        @SerializedName("May") MAY("May"),
        @SerializedName("Jun") JUN("Jun"),
        @SerializedName("Jul") JUL("Jul"),
        @SerializedName("Aug") AUG("Aug"),
        @SerializedName("Sep") SEP("Sep"),
        @SerializedName("Oct") OCT("Oct"),
        @SerializedName("Nov") NOV("Nov"),
        @SerializedName("Dec") DEC("Dec")
    }

    /**
     * The constant names drop the underscores of the JSON codes, while value keeps the sent form;
     * for example, AVECRDV.value is AVEC_RDV.
     */
    enum class Type(val value: String) {
        @SerializedName("DEFAUT") DEFAUT("DEFAUT"),
        @SerializedName("AVEC_RDV") AVECRDV("AVEC_RDV"),
        @SerializedName("AVEC_SANS_RDV") AVECSANSRDV("AVEC_SANS_RDV")
    }
}
