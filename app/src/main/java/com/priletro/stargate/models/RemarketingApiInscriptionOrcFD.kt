/*
 * Carries remarketing push settings read from JSON, with each snake_case key bound to a camelCase
 * property through @SerializedName. Every property is nullable and defaults to null, so a key
 * missing from the payload leaves its property null.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Timing values stay raw strings and are not parsed here. Only the two action eligibility flags
 * are Booleans. Data class equality, hashing and copy cover all thirteen properties.
 */
data class RemarketingApiInscriptionOrcFD(

    @SerializedName("push_recherche_connexe_an9") val pushRechercheConnexeAn9: String? = null,
    @SerializedName("push_recherche_connexe_libelle") val pushRechercheConnexeLibelle: String? = null,
    @SerializedName("push_recherche_connexe_timing") val pushRechercheConnexeTiming: String? = null,
    @SerializedName("push_recherche_connexe_action_timing") val pushRechercheConnexeActionTiming: String? = null,
    @SerializedName("push_recherche_connexe_mnemo") val pushRechercheConnexeMnemo: String? = null,
    @SerializedName("push_recherche_connexe_mnemo_libelle") val pushRechercheConnexeMnemoLibelle: String? = null,
    @SerializedName("push_recherche_connexe_timing_fin_affichage") val pushRechercheConnexeTimingFinAffichage: String? = null,
    @SerializedName("push_action_eligible_appel") val pushActionEligibleAppel: Boolean? = null,
    @SerializedName("push_action_eligible_yaller") val pushActionEligibleYaller: Boolean? = null,
    @SerializedName("push_action_timing") val pushActionTiming: String? = null,
    @SerializedName("push_action_theme") val pushActionTheme: String? = null,
    @SerializedName("push_action_theme_libelle") val pushActionThemeLibelle: String? = null,
    @SerializedName("push_transac_timing") val pushTransacTiming: String? = null
)
