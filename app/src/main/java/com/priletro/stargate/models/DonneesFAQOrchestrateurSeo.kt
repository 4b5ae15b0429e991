package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * les données FAQ par SEO
 * @param typeFaq contient les valeurs du type de l'enum TypeFaq
 * @param rubriques la liste des rubriques
 */
data class DonneesFAQOrchestrateurSeo(
        @SerializedName("type_faq") val typeFaq: TypeFaq? = null,
        @SerializedName("rubriques") val rubriques: List<String>? = null,
        @SerializedName("segment") val segment: String? = null,
        @SerializedName("lieu") val lieu: String? = null,
        @SerializedName("slug_lieu") val slugLieu: String? = null,
        @SerializedName("qui_quoi") val quiQuoi: String? = null,
        @SerializedName("slug_qui_quoi") val slugQuiQuoi: String? = null) {

    /**
     * contient les valeurs du type
     * PRIORITAIRE renvoi la FAQ prioritaire du PAP courant.
     * SEGMENT renvoi les FAQ prioritaires de tous les PAP du segment du PAP courant.
     * GENERIQUE renvoi l'ensemble des FAQ prioritaires.
     * MULTI renvoi l'ensemble de faq associées à un lieu et une qui quoi
     */
    enum class TypeFaq(val value: String) {
        /**
         * Gson reads type_faq through these annotations; an unrecognised string gives a null
         * typeFaq rather than an error.
         */
        @SerializedName("PRIORITAIRE") PRIORITAIRE("PRIORITAIRE"),
        @SerializedName("SEGMENT") SEGMENT("SEGMENT"),
        @SerializedName("GENERIQUE") GENERIQUE("GENERIQUE"),
        /**
         * A new constant needs both an annotation and a matching value, since Gson ignores value
         * when mapping.
         */
        @SerializedName("MULTI") MULTI("MULTI")
    }
}
