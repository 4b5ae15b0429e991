package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Visuel Visuels contextuels (bandeaux, RCS, etc.)
 *
 * @param url [De] (Read) URL du visuel au format bloc.png
 * @param type [De] (Read) Type du visuel Type de visuels associés aux adresses bloc.png provenant de médias (Bandeau, RCS, etc.)
 * @param produitPublicitaire
 * @param typeProfilFiltrage [De] (Read) Type de profil pour filtrage du visuel Type de profil pour filtrage de visuels publicitaires
 * @param nbUtile [De] (Read) Nombre de réponses utiles
 * @param nbVue [De] (Read) Nombre de fiches vues
 */

data class VisuelOrcFD(

    @SerializedName("url")
    val url: String? = null,

    @SerializedName("type")
    val type: String? = null,

    @SerializedName("produit_publicitaire")
    val produitPublicitaire: ProduitPublicitaireApiInscriptionOrcFD? = null,

    @SerializedName("type_profil_filtrage")
    val typeProfilFiltrage: VisuelOrcFD.TypeProfilFiltrage? = null,

    @SerializedName("nb_utile")
    val nbUtile: Int? = null,

    @SerializedName("nb_vue")
    val nbVue: Int? = null

) {

    /**
     * Type de profil pour filtrage de visuels publicitaires
     *
     * Values: FIXE,MOBILE,CALVEVEL,FORCEEXCLUSION
     */

    enum class TypeProfilFiltrage(val value: String) {

        /**
         * Gson matches JSON against these annotation strings, not against value, so each
         * annotation and its value must spell the same wire string.
         */
        @SerializedName("FIXE") FIXE("FIXE"),

        @SerializedName("MOBILE") MOBILE("MOBILE"),

        @SerializedName("CALVEVEL") CALVEVEL("CALVEVEL"),

        /**
         * The constant name drops the underscore. Without this annotation Gson would expect
         * "FORCEEXCLUSION" and turn "FORCE_EXCLUSION" into a null typeProfilFiltrage.
         */
        @SerializedName("FORCE_EXCLUSION") FORCEEXCLUSION("FORCE_EXCLUSION")
    }

}
