package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Details sur les hébergements : prestations de camping, chambre d'hôte, gîte et hôtel
 */
data class HebergementOrcFD(
    @SerializedName("prestations_services_camping") val prestationsServicesCamping: List<DonneesSCPApiInscriptionOrcFD>? = null,
    @SerializedName("prestations_services_chambre_hote") val prestationsServicesChambreHote: List<DonneesSCPApiInscriptionOrcFD>? = null,
    @SerializedName("prestations_services_gite") val prestationsServicesGite: List<DonneesSCPApiInscriptionOrcFD>? = null,
    @SerializedName("prestations_services_hotel") val prestationsServicesHotel: List<DonneesSCPApiInscriptionOrcFD>? = null,
    @SerializedName("conditions") val conditions: String? = null,
    @SerializedName("services_loisirs") val servicesLoisirs: String? = null,
    @SerializedName("renovation") val renovation: String? = null,
    @SerializedName("reservable") val reservable: Boolean? = null,
    @SerializedName("id_hotel") val idHotel: String? = null,
)
