/*
 * Holds one entry of a JSON response that Gson reads into typed Kotlin values, with nested objects
 * and lists mapped to other model classes in this package. Each property is bound to its JSON key
 * by @SerializedName, so the Kotlin name can differ from the key, as "m_coords" does with mCoords.
 * Every property is nullable, so a key that is absent or null in the payload leaves that property
 * null, and callers must check each field before using it. The nested TypeBI enum turns the
 * "typeBI" string into a fixed set of constants.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class Bloc(
	@SerializedName("mention") val mention : List<Mention>? = null,
	@SerializedName("act") val act : List<Act>? = null,
	@SerializedName("ad") val ad : Ad? = null,
	@SerializedName("pictos") val pictos : Pictos? = null,
	@SerializedName("review") val review : ReviewBloc? = null,
	@SerializedName("place") val place: List<Place>? = null,
	@SerializedName("cvi") val cvi : Cvi? = null,
	@SerializedName("type") val type : String? = null,
	@SerializedName("typeBI") val typeBI : TypeBI? = null,
	@SerializedName("index") val index : String? = null,
	@SerializedName("id") val id : String? = null,
	@SerializedName("m_coords") val mCoords : Boolean? = null,
	@SerializedName("calvevel") val calvevel : Boolean? = null,
	@SerializedName("bloc_id") val blocId : String? = null,
	@SerializedName("id_ODA") val idODA : String? = null,
	@SerializedName("name") val name : String? = null,
	@SerializedName("swap_denom") val swapDenom : String? = null,
	@SerializedName("full") val full : Boolean? = null,
	@SerializedName("types_cuisine") val typesCuisine : String? = null,
	@SerializedName("restauration") val restauration : Boolean? = null,
	@SerializedName("tags") val tags : String? = null,
	@SerializedName("desc_fd") val descFd : String? = null,
	@SerializedName("not_geocod") val notGeocod : Boolean? = null,
	@SerializedName("pj") val pj : Boolean? = null,
	@SerializedName("lost") val lost : Boolean? = null,
	@SerializedName("menu") val menu : Boolean? = null,
	@SerializedName("omstatut") val omstatut : String? = null,
	@SerializedName("rge") val rge : String? = null,
	@SerializedName("f_name") val fName: String? = null,
	@SerializedName("bp_epj") val bpEpj : String? = null,
	@SerializedName("thumbLR") val thumbLR : String? = null,
	@SerializedName("eco") val eco : Boolean? = null,
	@SerializedName("polepo") val polepo : Boolean? = null,
	@SerializedName("vt_epj") val vtEpj : String? = null,
	@SerializedName("prospect_transac") val prospectTransac : Boolean? = null,
	@SerializedName("zc") val zc : ZoneContextuelle? = null,
	@SerializedName("transac") val transac : String? = null,
	@SerializedName("type_parcours_transac") val typeParcoursTransac : String? = null,
	@SerializedName("date_prochaine_disponibilite") val dateProchaineDisponibilite : String? = null,
	@SerializedName("devis") val devis : String? = null,
	@SerializedName("id_im") val idIm : String? = null,
	@SerializedName("cps") val cps : List<ContenusPrioritaires>? = null,
	@SerializedName("ameli") val ameli : Ameli? = null,
	@SerializedName("contenu_chaud") val contenuChaud : ContenuChaud? = null,
	@SerializedName("type_res") val typeRes : String? = null,
	@SerializedName("is_ranked") val isRanked : Boolean? = null,
	@SerializedName("is_zone_intervention") val isZoneIntervention: Boolean? = null,
	@SerializedName("items") val items : ItemsFicheDetaillee? = null,
	@SerializedName("categories") val categories : Categories? = null,
	@SerializedName("suggestions") val suggestions : Suggestions? = null,
	@SerializedName("transactionnel") val transactionnel : TransactionnelOrcAnnuaire? = null,
	@SerializedName("eligible_remarketing") val eligibleRemarketing : Boolean? = null,
	@SerializedName("liens_transactionnels") val liensTransactionnels : List<LienTransactionnelOrcAnnuaire>? = null,
	@SerializedName("discounts_transac") val discountsTransac : List<String>? = null,
	@SerializedName("contact_links") val contactLinks : List<ContactLinkOrcAnnuaire>? = null,
	@SerializedName("transactional_links") val transactionalLinks : List<LienTransactionnelOrcAnnuaire>? = null,
	@SerializedName("external_transactional_links") val externalTransactionalLinks : List<LienTransactionnelOrcAnnuaire>? = null,
	@SerializedName("fuel_extract") val fuelExtract : FuelExtractProduitOrcAnnuaire? = null,
	@SerializedName("asa_extract") val asaExtract : AvisWithAsaExtractProduitOrcAnnuaire? = null,
	@SerializedName("super_pro") val superPro : Boolean? = null,
	@SerializedName("last_update_date") val lastUpdateDate : String? = null,
	@SerializedName("termes_manquants") val termesManquants : List<TermeManquantApiRechercheOrcAnnuaire>? = null,
	@SerializedName("active_offer") val activeOffer : Boolean? = null,
	@SerializedName("clicrdv_offer") val clicrdvOffer : Boolean? = null
){
	// Gson matches the JSON string to a constant through each constant's @SerializedName rather
	// than its Kotlin name, so PROEXTRALOCAL is read from "PRO_EXTRA_LOCAL". A string that matches
	// no constant gives null for typeBI. The value property repeats the wire string so code can
	// get it back without reflection.
	enum class TypeBI(val value: String) {
		@SerializedName("PRO") PRO("PRO"),
		@SerializedName("PRO_EXTRA_LOCAL") PROEXTRALOCAL("PRO_EXTRA_LOCAL"),
		@SerializedName("PRO_LOCAL") PROLOCAL("PRO_LOCAL"),
		@SerializedName("PRO_UV") PROUV("PRO_UV"),
		@SerializedName("PRO_EXTRA_UV") PROEXTRAUV("PRO_EXTRA_UV");
	}
}
