package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Représente un menu de restaurant dans le contexte OrcFD.
 *
 * @property typeMenu Type de menu (LA_FOURCHETTE ou PVI)
 * @property formules Liste des formules du menu
 * @property cartes Liste des cartes du menu
 */
data class MenuOrcFD(
    @SerializedName("type_menu")
    val typeMenu: TypeMenu? = null,
    @SerializedName("formules")
    val formules: List<FormuleApiInscriptionOrcFD>? = null,
    @SerializedName("cartes")
    val cartes: List<CarteApiInscriptionOrcFD>? = null
) {
    /** Types de menus disponibles */
    enum class TypeMenu(val value: String) {
        /**
         * The constant name has no underscore, so only this annotation maps "LA_FOURCHETTE"; use
         * value, not name, for the JSON string.
         */
        @SerializedName("LA_FOURCHETTE")
        LAFOURCHETTE("LA_FOURCHETTE"),

        @SerializedName("PVI")
        PVI("PVI")
    }
}
