/*
 * Immutable Action subtype for one transactional link: its TransactionalType, customer
 * relationship data, target url, establishment code, professional name and address, and three
 * independent boolean flags.
 */
package com.priletro.presentation.scenes.detailedSheet.adapters

import com.priletro.domain.resources.models.CustomerRelationshipData
import com.priletro.domain.resources.models.TransactionalType

data class TransactionalAction(
    val typeLienTransac: TransactionalType,
    val customerRelationshipData: CustomerRelationshipData,
    val url: String,
    val codeEtab: String,
    val proName: String,
    val proAddress: String,
    val isNative: Boolean,
    val isTransactional: Boolean,
    val isMessaging: Boolean
) : Action()
