package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * B2B information.
 */
data class B2BOrcFD(

    /** List of all products and services. */
    @SerializedName("produits_services_materiel")
    val produitsServicesMateriel: List<String>? = null,

    /** Information on how to meet someone at the establishment. */
    @SerializedName("nous_rencontrer")
    val nousRencontrer: List<NousRencontrerApiInscriptionOrcFD>? = null,

    /** B2B contacts. */
    @SerializedName("contacts")
    val contacts: List<ContactsB2BApiInscriptionOrcFD>? = null,

    /** Establishment information. */
    @SerializedName("informations_etablissement")
    val informationsEtablissement: InformationsEtablissementApiInscriptionOrcFD? = null,

    /** Enterprise information. */
    @SerializedName("informations_entreprise")
    val informationsEntreprise: InformationsEntrepriseApiInscriptionOrcFD? = null,

    /** Key figures. */
    @SerializedName("chiffres_clefs")
    val chiffresClefs: ChiffresClefsApiInscriptionOrcFD? = null
)
