/*
 * Pairs a link-type string with a brouillage_seo mode; Gson reads both and leaves either one null
 * when it is absent.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/** Brouillage seo des liens de l'orchestrateur seo */
data class BrouillageOrchestrateurSeo(
    /** type_lien_brouillage */
    @SerializedName("type_lien_brouillage") val typeLienBrouillage: String? = null,

    /** brouillage_seo */
    @SerializedName("brouillage_seo") val brouillageSeo: BrouillageSeo? = null
) {
    /**
     * There are three modes, and an unlisted string parses to null, not to AUCUN.
     */
    enum class BrouillageSeo(val value: String) {
        @SerializedName("AUCUN")
        AUCUN("AUCUN"),

        @SerializedName("BROUILLAGE")
        BROUILLAGE("BROUILLAGE"),

        @SerializedName("VERIFIER_SEO")
        VERIFIERSEO("VERIFIER_SEO")
    }

}
