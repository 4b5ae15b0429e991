/*
 * Describes one SEO meta entry as Gson reads it: a TypeMeta kind, a cle and valeur string pair, a
 * list of rule types, prioriteAffichage as an Int, a media string and codeRubrique. Every field is
 * nullable and defaults to null.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Within typesReglesMeta, a rule string that matches no constant becomes a null element in the
 * list, because Gson maps unknown enum names to null.
 */
data class MetaOrchestrateurSeo (

    @SerializedName("type_meta")
    val typeMeta: MetaOrchestrateurSeo.TypeMeta? = null,

    @SerializedName("cle")
    val cle: String? = null,

    @SerializedName("valeur")
    val valeur: String? = null,

    @SerializedName("types_regles_meta")
    val typesReglesMeta: List<MetaOrchestrateurSeo.TypesReglesMeta>? = null,

    @SerializedName("priorite_affichage")
    val prioriteAffichage: Int? = null,

    @SerializedName("media")
    val media: String? = null,

    @SerializedName("code_rubrique")
    val codeRubrique: String? = null

) {

    /**
    *
    * Values: META,LINK,SCRIPT
    */
    enum class TypeMeta(val value: kotlin.String) {

        /**
         * For these three constants, the Kotlin name, the SerializedName and value are all the
         * same string.
         */
        @SerializedName("META") META("META"),
        @SerializedName("LINK") LINK("LINK"),
        @SerializedName("SCRIPT") SCRIPT("SCRIPT");
    }

    /**
    * Liste des types de règles pouvant être appliquées sur la Meta
    * Values: URL,NONOUVERT,PATTERN,URLNEXT,URLPREV,PAGEREFERENCEE
    */
    enum class TypesReglesMeta(val value: kotlin.String) {

        @SerializedName("URL") URL("URL"),
        /**
         * The Kotlin constant drops the underscore of the JSON string, so name() gives NONOUVERT
         * while SerializedName and value carry NON_OUVERT; the same holds for URLNEXT, URLPREV and
         * PAGEREFERENCEE.
         */
        @SerializedName("NON_OUVERT") NONOUVERT("NON_OUVERT"),
        @SerializedName("PATTERN") PATTERN("PATTERN"),
        @SerializedName("URL_NEXT") URLNEXT("URL_NEXT"),
        @SerializedName("URL_PREV") URLPREV("URL_PREV"),
        @SerializedName("PAGE_REFERENCEE") PAGEREFERENCEE("PAGE_REFERENCEE");
    }

}
