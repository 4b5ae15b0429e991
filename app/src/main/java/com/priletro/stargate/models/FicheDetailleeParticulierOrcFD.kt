/*
 * Gson fills informationsCoordonnees, typeInscription, titre and informationsCarte from their
 * snake_case keys, and leaves absent keys null.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class FicheDetailleeParticulierOrcFD (

    @SerializedName("informations_coordonnees" ) val informationsCoordonnees : InformationsCoordonneesOrcFD? = null,
    @SerializedName("type_inscription"         ) val typeInscription         : TypeInscription?              = null,
    @SerializedName("titre"                    ) val titre                   : String?                    = null,
    @SerializedName("informations_carte"       ) val informationsCarte       : InformationsCarteApiInscriptionOrcFD? = null
) {
    /**
     * Any type_inscription text other than these two annotated names deserialises to null, so
     * callers must handle a missing kind.
     */
    enum class TypeInscription(val value: String) {
        @SerializedName("PROFESSIONNEL") PROFESSIONNEL("PROFESSIONNEL"),
        @SerializedName("PARTICULIER") PARTICULIER("PARTICULIER")
    }
}
