/*
 * Immutable phone entry with its number, surcharge and marketing-opposition flags, and a Type;
 * hasMore defaults to false.
 */
package com.priletro.domain.resources.models

data class Phone(
        val phoneNumber: String,
        val isSurcharged: Boolean,
        val hasMore: Boolean = false,
        val type: Type,
        val opposeMarketingDirect: Boolean) {
    enum class Type {
        PHONE, PHONE_FAX, FAX, NONE
    }
}
