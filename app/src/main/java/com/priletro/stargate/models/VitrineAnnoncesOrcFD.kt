package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Bloc \"‚Annonces\" contenant toutes les annonces immobilières d'un annonceur donné.
 *
 * @param nombreTotalAnnonces [De] (Read) nombre total d'annonces
 * @param nombreVentes [De] (Read) nombre de ventes
 * @param nombreLocations [De] (Read) nombre de locations
 * @param typeVitrine [De] (Read) Type de vitrine Type des vitrines d'annonces disponibles
 * @param refVitrine [De] (Read) clé pour l'annonceur et le type \&quot;(immo/auto/moto)\&quot; par ex. \&quot;1345-IMMO\&quot;
 * @param annonces
 * @param produitPublicitaire
 */

data class VitrineAnnoncesOrcFD(

    @SerializedName("nombre_total_annonces")
    val nombreTotalAnnonces: Int? = null,

    @SerializedName("nombre_ventes")
    val nombreVentes: Int? = null,

    @SerializedName("nombre_locations")
    val nombreLocations: Int? = null,

    @SerializedName("type_vitrine")
    val typeVitrine: VitrineAnnoncesOrcFD.TypeVitrine? = null,

    @SerializedName("ref_vitrine")
    val refVitrine: String? = null,

    @SerializedName("annonces")
    val annonces: List<AnnonceOrcFD>? = null,

    @SerializedName("produit_publicitaire")
    val produitPublicitaire: ProduitPublicitaireApiInscriptionOrcFD? = null

) {

    /**
     * Type des vitrines d'annonces disponibles
     *
     * Values: IMMO,AUTO,MOTO
     */

    enum class TypeVitrine(val value: String) {

        /**
         * Gson turns a type_vitrine string outside IMMO, AUTO and MOTO into a null typeVitrine
         * rather than throwing.
         */
        @SerializedName("IMMO") IMMO("IMMO"),

        @SerializedName("AUTO") AUTO("AUTO"),

        /**
         * The annotation and value are separate copies of the wire name, and nothing here checks
         * that they agree.
         */
        @SerializedName("MOTO") MOTO("MOTO")
    }

}
