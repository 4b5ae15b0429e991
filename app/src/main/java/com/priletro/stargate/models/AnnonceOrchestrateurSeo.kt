/*
 * Describes one announcement record as Gson reads it from JSON, with plain text fields, a nested
 * object per kind of event, lists of establishments and persons, and three enums for origin,
 * notice type and subject. Every property is nullable and defaults to null, so a key missing from
 * the JSON leaves that property null, and every reader must check for it. Both publication dates
 * stay raw strings that nothing here parses.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class AnnonceOrchestrateurSeo(
    @SerializedName("origine"                    ) val origine                 : Origine? = null,
    @SerializedName("type"                       ) val type                    : Type? = null,
    @SerializedName("sujet"                      ) val sujet                   : Sujet? = null,
    @SerializedName("parution"                   ) val parution                : String? = null,
    @SerializedName("date_parution"              ) val dateParution            : String? = null,
    @SerializedName("adresse"                    ) val adresse                 : String? = null,
    @SerializedName("immatriculation"            ) val immatriculation         : String? = null,
    @SerializedName("denomination"               ) val denomination            : String? = null,
    @SerializedName("acte"                       ) val acte                    : ActeOrchestrateurSeo? = null,
    @SerializedName("avis_precedent"             ) val avisPrecedent           : AvisPrecedentOrchestrateurSeo? = null,
    @SerializedName("jugement"                   ) val jugement                : JugementOrchestrateurSeo? = null,
    @SerializedName("radiation"                  ) val radiation               : RadiationOrchestrateurSeo? = null,
    @SerializedName("modifications_generales"    ) val modificationsGenerales  : ModificationsGeneralesOrchestrateurSeo? = null,
    @SerializedName("depot"                      ) val depot                   : DepotOrchestrateurSeo? = null,
    @SerializedName("etablissements"             ) val etablissements          : List<EtablissementBodaccOrchestrateurSeo>? = null,
    @SerializedName("personnes"                  ) val personnes               : List<PersonneOrchestrateurSeo>? = null,
    @SerializedName("precedents_proprietaires"   ) val precedentsProprietaires : List<PersonneOrchestrateurSeo>? = null,
    @SerializedName("precedents_exploitants"     ) val precedentsExploitants   : List<PersonneOrchestrateurSeo>? = null
) {
    // Constant names drop the hyphen and underscore of the wire string because a hyphen cannot
    // appear in a Kotlin identifier. Gson matches only the @SerializedName text, so an unlisted
    // string reads as null instead of failing.
    enum class Origine(val value: String){
        @SerializedName("RCS-A_BXA") RCSMINUSABXA("RCS-A_BXA"),
        @SerializedName("RCS-B_BXB") RCSMINUSBBXB("RCS-B_BXB"),
        @SerializedName("PCL_BXA") PCLBXA("PCL_BXA"),
        @SerializedName("BILAN_BXC") BILANBXC("BILAN_BXC")
    }
    // value repeats the wire string so callers can send or show it without reading the annotation.
    enum class Type(val value: String){
        @SerializedName("ANNONCE") ANNONCE("ANNONCE"),
        @SerializedName("CREATION") CREATION("CREATION"),
        @SerializedName("RECTIFICATIF") RECTIFICATIF("RECTIFICATIF"),
        @SerializedName("ANNULATION") ANNULATION("ANNULATION")
    }enum class Sujet(val value: String){
        /**
         * Sujet has its own CREATION constant, distinct from Type.CREATION despite the same wire
         * string, so compare each value against its own enum.
         */
        @SerializedName("CREATION") CREATION("CREATION"),
        @SerializedName("IMMATRICULATION") IMMATRICULATION("IMMATRICULATION"),
        @SerializedName("VENTE") VENTE("VENTE"),
        @SerializedName("JUGEMENT") JUGEMENT("JUGEMENT"),
        @SerializedName("BILAN") BILAN("BILAN"),
        @SerializedName("RADIATION") RADIATION("RADIATION"),
        @SerializedName("MODIFICATION") MODIFICATION("MODIFICATION")
    }
}
