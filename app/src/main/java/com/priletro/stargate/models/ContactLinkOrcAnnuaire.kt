/*
 * Holds a contact link read by Gson: the nested link, its type, its opening mode, phone entries
 * and a further-details flag, each nullable so absent JSON keys stay null.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

data class ContactLinkOrcAnnuaire (
    @SerializedName("lien")
    val lien: LienOrcAnnuaire? = null,
    @SerializedName("type_contact_link")
    val typeContactLink: TypeContactLink? = null,
    @SerializedName("type_ouverture")
    val typeOuverture: TypeOuverture? = null,
    @SerializedName("infos_tel")
    val infosTel: List<InfoTelOrcAnnuaire>? = null,
    @SerializedName("plus_coordonnees")
    val plusCoordonnees: Boolean? = null
) {

    /**
     * Constants are matched by their exact JSON text, so an unlisted type deserializes to null.
     */
    enum class TypeContactLink(val value: String) {
        @SerializedName("PHONE_CONTACT") PHONECONTACT("PHONE_CONTACT"),
        @SerializedName("INSTANT_MESSAGING") INSTANTMESSAGING("INSTANT_MESSAGING");
    }

    enum class TypeOuverture(val value: String) {
        @SerializedName("INTERNE") INTERNE("INTERNE"),
        @SerializedName("EXTERNE") EXTERNE("EXTERNE");
    }

}
