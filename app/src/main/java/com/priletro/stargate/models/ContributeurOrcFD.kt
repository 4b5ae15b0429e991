/*
 * Holds one contributor's profile as Gson reads it from JSON, with each property bound to a
 * snake_case key through its annotation, and is nested inside a contribution's contributeur field.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a key missing from the JSON leaves that field null.
 */
data class ContributeurOrcFD(

    @SerializedName("id_utilisateur")
    val idUtilisateur: Long? = null,

    @SerializedName("pseudo")
    val pseudo: String? = null,

    @SerializedName("age")
    val age: Int? = null,

    @SerializedName("date_naissance")
    val dateNaissance: String? = null,

    @SerializedName("ville")
    val ville: String? = null,

    @SerializedName("departement")
    val departement: String? = null,

    @SerializedName("url_avatar")
    val urlAvatar: String? = null,

    @SerializedName("nb_contributions")
    val nbContributions: Int? = null,

    @SerializedName("grade")
    val grade: String? = null,

    @SerializedName("url_fiche_contributeur")
    val urlFicheContributeur: String? = null
)
