/*
 * Describes one JSON object as an immutable Kotlin value that Gson fills by reflection, along with
 * the enums its coded fields use. Each property names its JSON key through a field-targeted
 * annotation, and nested objects use other model types of this package. Each enum constant pairs a
 * wire string in its annotation with the same string in value.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves null
 * instead of failing; callers must null-check each one, including the elements of
 * criteresContributif.
 */
data class RubriqueApiInscriptionOrcFD(

	@field:SerializedName("code_an9")
	val codeAn9: String? = null,

	@field:SerializedName("code_an8")
	val codeAn8: String? = null,

	@field:SerializedName("libelle")
	val libelle: String? = null,

	@field:SerializedName("eligible_photos")
	val eligiblePhotos: Boolean? = null,

	@field:SerializedName("eligible_contributif")
	val eligibleContributif: Boolean? = null,

	@field:SerializedName("reglemente")
	val reglemente: Reglemente? = null,

	@field:SerializedName("urgence")
	val urgence: Boolean? = null,

	@field:SerializedName("lien_retour_resultat")
	val lienRetourResultat: String? = null,

	@field:SerializedName("segment")
	val segment: SegmentApiInscriptionOrcFD? = null,

	@field:SerializedName("sensible")
	val sensible: Boolean? = null,

	@field:SerializedName("is_elig_localads")
	val isEligLocalads: Boolean? = null,

	@field:SerializedName("criteres_contributif")
	val criteresContributif: List<CritereContributifApiInscriptionOrcFD?>? = null,

	@field:SerializedName("type_risque")
	val typeRisque: TypeRisque? = null,

	@field:SerializedName("verticalisation_vitrine_produits_services")
	val verticalisationVitrineProduitsServices: VerticalisationVitrineProduitsServices? = null,

	@field:SerializedName("thematique_transac")
	val thematiqueTransac: String? = null,

	@field:SerializedName("remarketing")
	val remarketing: RemarketingApiInscriptionOrcFD? = null,

	@field:SerializedName("type_parcours_transac")
	val typeParcoursTransac: TypeParcoursTransac? = null,

	@field:SerializedName("eligible_demandes_devis")
	val eligibleDemandesDevis: Boolean? = null
) {

	// Has a single constant, so reglemente is either SANTE or null.
	enum class Reglemente(val value: String) {
		@SerializedName("SANTE")
		SANTE("SANTE")
	}

	// Gson matches constants by the annotation string, not the Kotlin name: the JSON string
	// "PAR_CRENEAUX" maps to PARCRENEAUX even though the constant name drops the underscores.
	enum class TypeParcoursTransac(val value: String) {
		@SerializedName("GENERIQUE")
		GENERIQUE("GENERIQUE"),

		@SerializedName("PAR_CRENEAUX")
		PARCRENEAUX("PAR_CRENEAUX"),

		@SerializedName("PAR_PRESTATIONS")
		PARPRESTATIONS("PAR_PRESTATIONS")
	}

	// When adding a constant, keep the annotation and value identical, since code reads value to
	// get the wire string back.
	enum class TypeRisque(val value: String) {
		@SerializedName("SANS_OBJET")
		SANSOBJET("SANS_OBJET"),

		@SerializedName("PROFESSION_A_RISQUE")
		PROFESSIONARISQUE("PROFESSION_A_RISQUE"),

		@SerializedName("REGLEMENTEE")
		REGLEMENTEE("REGLEMENTEE")
	}

	// Both constant names equal their wire strings, but renaming one must still leave its
	// annotation unchanged for the JSON to match.
	enum class VerticalisationVitrineProduitsServices(val value: String) {
		@SerializedName("PRODUIT")
		PRODUIT("PRODUIT"),

		@SerializedName("REALISATION")
		REALISATION("REALISATION")
	}
}
