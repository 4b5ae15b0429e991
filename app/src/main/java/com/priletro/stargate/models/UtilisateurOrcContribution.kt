/*
 * Holds a user's account and profile details as Gson reads them from JSON. Every field is an
 * optional string that defaults to null.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class UtilisateurOrcContribution(
    @SerializedName("id_utilisateur")
    val idUtilisateur: String? = null,

    @SerializedName("pseudo")
    val pseudo: String? = null,

    @SerializedName("email")
    val email: String? = null,

    @SerializedName("nom")
    val nom: String? = null,

    @SerializedName("prenom")
    val prenom: String? = null,

    @SerializedName("date_creation_compte")
    val dateCreationCompte: String? = null,

    @SerializedName("date_creation_profil")
    val dateCreationProfil: String? = null,

    @SerializedName("id_localite")
    val idLocalite: String? = null,

    @SerializedName("chemin_avatar")
    val cheminAvatar: String? = null,
)
