/*
 * Holds one abuse report on a photo with the same JSON keys and null defaults as the contribution
 * report. Here commentaire is optional, so only user id, creation date and etat are required.
 * Moderation data uses AfnorDonneesModeration instead of the contribution variant.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/** Abuse report on a photo **/

data class SignalementAbusPhoto(
	@SerializedName("id_utilisateur") val idUtilisateur: String,
	@SerializedName("date_creation") val dateCreation: String,
	@SerializedName("etat") val etat: Etat,
	@SerializedName("id") val id: String? = null,
	@SerializedName("code_raison_refus") val codeRaisonRefus: String? = null,
	@SerializedName("afnor_donnees_moderation") val afnorDonneesModeration: AfnorDonneesModeration? = null,
	@SerializedName("id_contribution") val idContribution: String? = null,
	@SerializedName("id_ddr") val idDdr: String? = null,
	@SerializedName("reglemente") val reglemente: Reglemente? = null,
	@SerializedName("commentaire") val commentaire: String? = null,
	@SerializedName("code_raison_signalement_abus") val codeRaisonSignalementAbus: String? = null
) {
	/**
	 * Same constants and strings as the contribution report's Etat, but a distinct type, so values
	 * of one cannot be assigned to the other.
	 */
	enum class Etat(val value: String) {
		@SerializedName("EN_ATTENTE_MODERATION") ENATTENTEMODERATION ("EN_ATTENTE_MODERATION"),
		@SerializedName("EN_ATTENTE_CREATION_COMPTE") ENATTENTECREATIONCOMPTE ("EN_ATTENTE_CREATION_COMPTE"),
		@SerializedName("VALIDE") VALIDE ("VALIDE"),
		@SerializedName("SUPPRIME") SUPPRIME ("SUPPRIME"),
		@SerializedName("REFUSE") REFUSE ("REFUSE");
	}

	enum class Reglemente(val value: String) {
		@SerializedName("STANDARD") STANDARD ("STANDARD"),
		@SerializedName("SANTE") SANTE ("SANTE");
	}
}
