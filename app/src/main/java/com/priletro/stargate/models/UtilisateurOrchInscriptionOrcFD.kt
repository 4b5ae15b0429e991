/*
 * Holds the same eight JSON keys as UtilisateurOrcInscription, each bound through @SerializedName,
 * so one payload can be read into either class with identical results.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Being a data class, equality compares all eight properties, so two instances whose fields are
 * all null are equal.
 */
data class UtilisateurOrchInscriptionOrcFD(
    @SerializedName("id_utilisateur")
    val idUtilisateur: String? = null,
    @SerializedName("pseudo")
    val pseudo: String? = null,
    @SerializedName("nb_contributions")
    val nbContributions: Int? = null,
    @SerializedName("age")
    val age: Int? = null,
    @SerializedName("ville")
    val ville: String? = null,
    @SerializedName("departement")
    val departement: String? = null,
    @SerializedName("url_fiche_contributeur")
    val urlFicheContributeur: String? = null,
    @SerializedName("url_avatar")
    val urlAvatar: String? = null
)
