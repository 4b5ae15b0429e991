package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Donnees des bons plans d'un etablissement.
 *
 * @property nombreTotalBonsPlans Nombre total de bons plans
 * @property bonsPlans Liste des bons plans
 */
data class DonneesBonsPlansOrcFD(@SerializedName("nombre_total_bons_plans") val nombreTotalBonsPlans: Int? = null,
                                 @SerializedName("bons_plans") val bonsPlans: List<BonPlanOrcFD>? = null)
