package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * rubrique ORC d'inscription
 */
data class RubriqueOrcInscription (
    @SerializedName("code_an8")
    val codeAn8: String? = null,
    @SerializedName("code_an9")
    val codeAn9: String? = null,
    @SerializedName("eligible_contributif")
    val eligibleContributif: Boolean? = null,
    @SerializedName("eligible_photos")
    val eligiblePhotos: Boolean? = null,
    @SerializedName("libelle")
    val libelle: String? = null,
    @SerializedName("sensible")
    val sensible: Boolean? = null,
    @SerializedName("urgence")
    val urgence: Boolean? = null,
    @SerializedName("segment")
    val segment: SegmentOrcInscription? = null,
    @SerializedName("remarketing")
    val remarketing: RemarketingOrcInscription? = null,
    @SerializedName("thematique_transac")
    val thematiqueTransac: String? = null,
    @SerializedName("type_parcours_transac")
    val typeParcoursTransac: String? = null,
    @SerializedName("reglemente")
    val reglemente: String? = null,
    @SerializedName("eligible_demandes_devis")
    val eligibleDemandesDevis: Boolean? = null,
)
