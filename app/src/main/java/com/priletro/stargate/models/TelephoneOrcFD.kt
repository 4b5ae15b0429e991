/*
 * Describes one telephone entry read from JSON with Gson. Each property is bound to a snake_case
 * key by @SerializedName, and three nested enums turn fixed string codes into typed values. Every
 * property is nullable with a null default, so a key missing from the payload leaves its property
 * null.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class TelephoneOrcFD(
	@SerializedName("libelle")
    val libelle: String? = null,

    @SerializedName("numero")
    val numero: String? = null,

    @SerializedName("oppose_marketing_direct")
    val opposeMarketingDirect: Boolean? = null,

    @SerializedName("equipement")
    val equipement: Equipement? = null,

    @SerializedName("tarification")
    val tarification: Tarification? = null,

    @SerializedName("inscription_payante")
    val inscriptionPayante: Boolean? = null,

    @SerializedName("type_tarif_special")
    val typeTarifSpecial: TypeTarifSpecial? = null,

    @SerializedName("categorie_numero")
    val categorieNumero: String? = null,

    @SerializedName("mention_tarifaire")
    val mentionTarifaire: String? = null,

    @SerializedName("numero_sans_magique")
    val numeroSansMagique: String? = null,

    @SerializedName("information_magique")
    val informationMagique: String? = null
)
{
    enum class Equipement(val value: String) {

        @SerializedName("TELEPHONE")
        TELEPHONE("TELEPHONE"),

        @SerializedName("TELEPHONE_FAX")
        TELEPHONEFAX("TELEPHONE_FAX"),

        @SerializedName("FAX")
        FAX("FAX");
    }

    /**
     * As with Equipement, "TARIF_SPECIAL" and "NON_SURTAXE" match their constants only through the
     * annotations.
     */
    enum class Tarification(val value: String) {

        @SerializedName("NORMALE")
        NORMALE("NORMALE"),

        @SerializedName("TARIF_SPECIAL")
        TARIFSPECIAL("TARIF_SPECIAL"),

        @SerializedName("NON_SURTAXE")
        NONSURTAXE("NON_SURTAXE");
    }

    enum class TypeTarifSpecial(val value: String) {

        @SerializedName("A")
        A("A"),

        @SerializedName("B")
        B("B"),

        @SerializedName("C")
        C("C"),

        @SerializedName("D")
        D("D"),

        @SerializedName("E")
        E("E"),

        @SerializedName("F")
        F("F"),

        @SerializedName("G")
        G("G"),

        @SerializedName("H")
        H("H"),

        /**
         * J is declared before I, so in ordinal and values() order J comes ahead of I.
         */
        @SerializedName("J")
        J("J"),

        @SerializedName("I")
        I("I"),

        @SerializedName("K")
        K("K"),

        @SerializedName("L")
        L("L"),

        @SerializedName("M")
        M("M"),

        @SerializedName("N")
        N("N"),

        @SerializedName("O")
        O("O"),

        @SerializedName("P")
        P("P");
    }
}
