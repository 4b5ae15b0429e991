package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Professionnel d'une fiche detaillee (the members its readers use)
 */
data class FicheDetailleeProfessionnelOrcFD(
    /* titre de la fiche */
    @SerializedName("titre")
    val titre: String? = null,

    /* activites du professionnel */
    @SerializedName("activites")
    val activites: List<RubriqueOrcFD>? = null,

    /* coordonnees */
    @SerializedName("informations_coordonnees")
    val informationsCoordonnees: InformationsCoordonneesOrcFD? = null,

    /* the data of the sheet's modules (the sub-menus of contenuFD name them) */
    @SerializedName("informations_horaires")
    val informationsHoraires: InformationsHorairesOrcFD? = null,

    @SerializedName("lst_moyens_paiement")
    val lstMoyensPaiement: List<LibelleLogoOrcFD>? = null,

    @SerializedName("lst_types_cuisines")
    val lstTypesCuisines: List<LibelleLogoOrcFD>? = null,

    @SerializedName("informations_tarifaires")
    val informationsTarifaires: InformationsTarifairesOrcFD? = null,

    @SerializedName("menu")
    val menu: MenuOrcFD? = null,

    @SerializedName("restauration")
    val restauration: RestaurationOrcFD? = null,

    @SerializedName("hebergement")
    val hebergement: HebergementOrcFD? = null,

    @SerializedName("capacite_accueil")
    val capaciteAccueil: CapaciteAccueilOrcFD? = null,

    @SerializedName("conventionnement")
    val conventionnement: ConventionnementOrcFD? = null,

    @SerializedName("bloc_prestations")
    val blocPrestations: BlocPrestationsOrcFD? = null,

    @SerializedName("lst_donnees_marques")
    val lstDonneesMarques: List<LstDonneesMarquesOrcFD>? = null,

    @SerializedName("mentions_obligatoires")
    val mentionsObligatoires: List<MentionObligatoireOrcFD>? = null,

    @SerializedName("categories")
    val categories: List<CategorieOrcFD>? = null,

    @SerializedName("descriptions")
    val descriptions: List<DescriptionOrcFD>? = null,

    @SerializedName("donnees_photos")
    val donneesPhotos: DonneesPhotosOrcFD? = null,

    @SerializedName("info_contributif")
    val infoContributif: InfoContributifOrcFD? = null
)

/**
 * The reviews part of a detailed sheet: its latest reviews (the members its readers use).
 */
data class InfoContributifOrcFD(
    @SerializedName("liste_avis")
    val listeAvis: List<AvisOrchInscriptionOrcFD>? = null
)
