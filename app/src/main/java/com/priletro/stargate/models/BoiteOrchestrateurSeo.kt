/*
 * Models one SEO link box as Gson reads it from JSON: a list of link entries, a title that is
 * itself a link entry, a rubric code kept as a free String, and a box code restricted to a fixed
 * enum. Every property is nullable with a null default, so the class can be built without
 * arguments and any key absent from the payload stays null. Callers must null-check each field
 * before using it.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/** Une boîte de BoiteOrchestrateurSeo */
data class BoiteOrchestrateurSeo(
    /** La liste de liens */
    @SerializedName("urls")
    val urls: List<UrlOrchestrateurSeo>? = null,

    /** Le code de la boîte */
    @SerializedName("code")
    val code: Code? = null,

    /** Le titre de la boîte */
    @SerializedName("titre")
    val titre: UrlOrchestrateurSeo? = null,

    /** La rubrique de la boîte */
    @SerializedName("code_rubrique")
    val codeRubrique: String? = null
) {
    /**
     * Gson matches each constant by its SerializedName string, not by its Kotlin name, and this
     * matters because the names drop the underscores. A wire string not listed here yields null
     * for code. The value property repeats that string for use in code, but Gson does not read it,
     * so renaming one without the other makes parsing and value disagree.
     */
    enum class Code(val value: String) {
        /**
         * For example, "code": "LRPART_FOOTER" parses to LRPARTFOOTER, whose value is again
         * LRPART_FOOTER.
         */
        @SerializedName("LRPART_FOOTER")
        LRPARTFOOTER("LRPART_FOOTER"),

        @SerializedName("LRPRO_FOOTER")
        LRPROFOOTER("LRPRO_FOOTER"),

        @SerializedName("LRACT_TOPACTIVITES")
        LRACTTOPACTIVITES("LRACT_TOPACTIVITES"),

        @SerializedName("LRACT_RECHLOCALITES")
        LRACTRECHLOCALITES("LRACT_RECHLOCALITES"),

        @SerializedName("FDPRO_AUTRESPROS")
        FDPROAUTRESPROS("FDPRO_AUTRESPROS"),

        @SerializedName("FD_INSEE_AUTRESPROS")
        FDINSEEAUTRESPROS("FD_INSEE_AUTRESPROS"),

        @SerializedName("FD_PJ_AUTRESPROS")
        FDPJAUTRESPROS("FD_PJ_AUTRESPROS"),

        @SerializedName("HPPRO_TOPACTIVITES")
        HPPROTOPACTIVITES("HPPRO_TOPACTIVITES"),

        @SerializedName("LRACT_LIENS_UTILES")
        LRACTLIENSUTILES("LRACT_LIENS_UTILES"),

        @SerializedName("LRPRO_PUSHLRFILTREES")
        LRPROPUSHLRFILTREES("LRPRO_PUSHLRFILTREES"),

        @SerializedName("LR_DEPARTEMENT")
        LRDEPARTEMENT("LR_DEPARTEMENT"),

        @SerializedName("LR_REGION")
        LRREGION("LR_REGION"),

        @SerializedName("LR_LOCALITE_ALPHA")
        LRLOCALITEALPHA("LR_LOCALITE_ALPHA"),

        @SerializedName("ANNUAIRE_LOCALITE_VOISINE")
        ANNUAIRELOCALITEVOISINE("ANNUAIRE_LOCALITE_VOISINE"),

        @SerializedName("ANNUAIRE_LOCALITE_TOP_POPULATION")
        ANNUAIRELOCALITETOPPOPULATION("ANNUAIRE_LOCALITE_TOP_POPULATION"),

        @SerializedName("LR_CONCEPT_CODEX")
        LRCONCEPTCODEX("LR_CONCEPT_CODEX"),

        @SerializedName("LIEN_CONNEXE")
        LIENCONNEXE("LIEN_CONNEXE"),

        @SerializedName("HUB_FOOTER")
        HUBFOOTER("HUB_FOOTER"),

        @SerializedName("SUGGESTION_FD")
        SUGGESTIONFD("SUGGESTION_FD"),

        @SerializedName("LR_ACT_LOC_PRO")
        LRACTLOCPRO("LR_ACT_LOC_PRO"),

        @SerializedName("ANNU_SEO_ENSEIGNES")
        ANNUSEOENSEIGNES("ANNU_SEO_ENSEIGNES"),

        @SerializedName("LR_TOP_ACTIVITES")
        LRTOPACTIVITES("LR_TOP_ACTIVITES"),

        @SerializedName("LR_TOP_ANNONCEURS")
        LRTOPANNONCEURS("LR_TOP_ANNONCEURS"),

        @SerializedName("LR_ACTIVITE_SAILLANTES")
        LRACTIVITESAILLANTES("LR_ACTIVITE_SAILLANTES"),

        @SerializedName("LR_ACTIVITE_SAISON")
        LRACTIVITESAISON("LR_ACTIVITE_SAISON"),

        @SerializedName("LR_ACTIVITE_NOUVELLES")
        LRACTIVITENOUVELLES("LR_ACTIVITE_NOUVELLES"),

        /**
         * This is the only constant whose name already equals its wire string; the annotation
         * still fixes the mapping if the name is changed.
         */
        @SerializedName("CONTENU")
        CONTENU("CONTENU"),

        @SerializedName("LR_MOTS_CLES_ASSOCIES")
        LRMOTSCLESASSOCIES("LR_MOTS_CLES_ASSOCIES"),

        @SerializedName("LR_MOTS_CLES")
        LRMOTSCLES("LR_MOTS_CLES"),

        @SerializedName("LR_TOP_ACTIVITES_PJ")
        LRTOPACTIVITESPJ("LR_TOP_ACTIVITES_PJ"),

        @SerializedName("LR_BOOST")
        LRBOOST("LR_BOOST"),

        /**
         * A code sent in the payload that has no constant here reaches callers as a box with a
         * null code.
         */
        @SerializedName("FD_BOOST")
        FDBOOST("FD_BOOST")
    }

}
