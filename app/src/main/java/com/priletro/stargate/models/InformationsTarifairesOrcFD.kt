/*
 * Gson model for pricing data: a few scalar tariffs, per-category lists of TarifOrcFD, and
 * label-and-logo lists, all nullable so absent keys stay null.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class InformationsTarifairesOrcFD(
    @SerializedName("tarif_min_reservable_hotel") val tarifMinReservableHotel: String? = null,
    @SerializedName("tarif_sante") val tarifSante: TarifSanteOrcFD? = null,
    @SerializedName("tarif_sante_desc") val tarifSanteDesc: String? = null,
    @SerializedName("tarifs_generique") val tarifsGenerique: List<TarifOrcFD>? = null,
    @SerializedName("tarifs_hebergement") val tarifsHebergement: List<TarifOrcFD>? = null,
    @SerializedName("tarifs_restauration") val tarifsRestauration: List<TarifOrcFD>? = null,
    @SerializedName("tarif_conventionne") val tarifConventionne: List<LibelleLogoOrcFD>? = null,
    @SerializedName("tarif_ameli") val tarifAmeli: List<LibelleLogoOrcFD>? = null
)
