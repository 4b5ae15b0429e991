/*
 * Describes one phone entry that Gson parses from JSON: each property reads the snake_case or
 * camelCase key named in its @SerializedName, and every property defaults to null, so a missing
 * key leaves it null. Four nested enums type the coded fields. Gson matches each JSON string to
 * the constant whose @SerializedName equals it, and a string that no constant names becomes null
 * rather than an error.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class TelephoneOrcAnnuaire (

    @SerializedName("typeEquipement"               ) val typeEquipement               : TypeEquipement?       = null,
    @SerializedName("inscription_payante"          ) val inscriptionPayante           : Boolean?              = null,
    @SerializedName("libelle"                      ) val libelle                      : String?               = null,
    @SerializedName("numero"                       ) val numero                       : String?               = null,
    @SerializedName("numero_sequence"              ) val numeroSequence               : Int?                  = null,
    @SerializedName("oppose_marketing_direct"      ) val opposeMarketingDirect        : Boolean?              = null,
    @SerializedName("tarification"                 ) val tarification                 : Tarification?         = null,
    @SerializedName("categorie_numero"             ) val categorieNumero              : CategorieNumero?      = null,
    @SerializedName("numero_sans_magique"          ) val numeroSansMagique            : String?               = null,
    @SerializedName("information_magique"          ) val informationMagique           : String?               = null,
    @SerializedName("type_tarif_special"           ) val typeTarifSpecial             : TypeTarifSpecial?     = null,
    @SerializedName("mention_tarifaire"            ) val mentionTarifaire             : String?               = null,
    @SerializedName("mention_complementaire_arcep" ) val mentionComplementaireArcep   : String?               = null

) {
    // Each constant's value repeats its wire string, so code can send or compare the original text
    // without relying on the constant's name.
    enum class CategorieNumero(val value: String) {
    @SerializedName(value="GRATUITE") GRATUITE("GRATUITE"),
    @SerializedName(value="BANALISEE") BANALISEE("BANALISEE"),
    @SerializedName(value="MAJOREE") MAJOREE("MAJOREE")
    }

    
    enum class Tarification(val value: String) {
    @SerializedName(value="NORMALE") NORMALE("NORMALE"),
    @SerializedName(value="TARIF_SPECIAL") TARIFSPECIAL("TARIF_SPECIAL"),
    @SerializedName(value="NON_SURTAXE") NONSURTAXE("NON_SURTAXE")
    }

    
    enum class TypeEquipement(val value: String) {
    @SerializedName(value="TEL") TEL("TEL"),
    /**
     * Likewise, TELEPHONEFAX reads the JSON string TELEPHONE_FAX only through this annotation.
     */
    @SerializedName(value="TELEPHONE_FAX") TELEPHONEFAX("TELEPHONE_FAX"),
    @SerializedName(value="FAX") FAX("FAX")
    }

    
    enum class TypeTarifSpecial(val value: String) {
    @SerializedName(value="A") A("A"),
    @SerializedName(value="B") B("B"),
    @SerializedName(value="C") C("C"),
    @SerializedName(value="D") D("D"),
    @SerializedName(value="E") E("E"),
    @SerializedName(value="F") F("F"),
    @SerializedName(value="G") G("G"),
    @SerializedName(value="H") H("H"),
    @SerializedName(value="J") J("J"),
    @SerializedName(value="I") I("I"),
    @SerializedName(value="K") K("K"),
    @SerializedName(value="L") L("L"),
    @SerializedName(value="M") M("M"),
    @SerializedName(value="N") N("N"),
    @SerializedName(value="O") O("O"),
    @SerializedName(value="P") P("P")
    }

    
}
