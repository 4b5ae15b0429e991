/*
 * Value holding a codeEtab, a contact kind, an opening mode and stat metadata.
 */
package com.priletro.domain.resources.models

data class ContactLinkUiModel(
    val codeEtab: String,
    val typeContact: TypeContact,
    val typeOuverture: TypeOuverture,
    val statMetaData: BusinessCardStatMetaData
) {
    /**
     * False for the PHONE and UNKNOWN kinds.
     */
    fun isInstantMessaging() = typeContact == TypeContact.INSTANTMESSAGING

    enum class TypeContact {
        INSTANTMESSAGING, PHONE, UNKNOWN
    }

    enum class TypeOuverture {
        INTERNE, EXTERNE, UNKNOWN
    }
}
