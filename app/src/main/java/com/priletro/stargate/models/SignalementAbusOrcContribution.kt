/*
 * Holds one abuse report on an ORC contribution as Gson reads and writes it. Each property's
 * @SerializedName gives its snake_case JSON key. The four properties without defaults (user id,
 * creation date, etat, commentaire) must be passed when the object is built in Kotlin, and the
 * rest default to null.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/** Abuse report on an ORC contribution **/

data class SignalementAbusOrcContribution(
	@SerializedName("id_utilisateur") val idUtilisateur: String,
	@SerializedName("date_creation") val dateCreation: String,
	@SerializedName("etat") val etat: Etat,
	@SerializedName("commentaire") val commentaire: String,
	@SerializedName("id") val id: String? = null,
	@SerializedName("code_raison_refus") val codeRaisonRefus: String? = null,
	@SerializedName("afnor_donnees_moderation") val afnorDonneesModeration: AfnorDonneesModerationOrcContribution? = null,
	@SerializedName("id_contribution") val idContribution: String? = null,
	@SerializedName("id_ddr") val idDdr: String? = null,
	@SerializedName("reglemente") val reglemente: Reglemente? = null,
	@SerializedName("code_raison_signalement_abus") val codeRaisonSignalementAbus: String? = null
) {
	enum class Etat(val value: String) {
		@SerializedName("EN_ATTENTE_MODERATION") ENATTENTEMODERATION ("EN_ATTENTE_MODERATION"),
		@SerializedName("EN_ATTENTE_CREATION_COMPTE") ENATTENTECREATIONCOMPTE ("EN_ATTENTE_CREATION_COMPTE"),
		@SerializedName("VALIDE") VALIDE ("VALIDE"),
		@SerializedName("SUPPRIME") SUPPRIME ("SUPPRIME"),
		@SerializedName("REFUSE") REFUSE ("REFUSE");
	}

	/**
	 * Nested here, so it is a separate type from the photo report's Reglemente despite the same
	 * constants.
	 */
	enum class Reglemente(val value: String) {
		@SerializedName("STANDARD") STANDARD ("STANDARD"),
		@SerializedName("SANTE") SANTE ("SANTE");
	}
}
