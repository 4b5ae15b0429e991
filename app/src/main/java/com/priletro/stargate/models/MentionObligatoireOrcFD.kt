package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Mention obligatoire.
 *
 * @property libelle Libellé de la mention
 * @property contenu Texte de la mention
 * @property typeMention Type de mention (INDIVIDUELLE, GENERIQUE, DOMICILIATION)
 */
data class MentionObligatoireOrcFD(
    @SerializedName("libelle")
    val libelle: String? = null,
    @SerializedName("contenu")
    val contenu: String? = null,
    @SerializedName("type_mention")
    val typeMention: TypeMention? = null
) {
    enum class TypeMention(val value: String) {
        @SerializedName("INDIVIDUELLE")
        INDIVIDUELLE("INDIVIDUELLE"),

        @SerializedName("GENERIQUE")
        GENERIQUE("GENERIQUE"),

        @SerializedName("DOMICILIATION")
        DOMICILIATION("DOMICILIATION")
    }
}
