/*
 * Gives each payment type a display label and looks up a constant by its label, returning null
 * when no label matches.
 */
package com.priletro.stargate.models

import timber.log.Timber

/**
 * Enum representing the different payment types
 */

enum class PaymentType(val value: String) {
    AMERICAN_EXPRESS("American Express"),
    BANK_CARD("CB"),
    MASTER_CARD("Mastercard"),
    RESTAURANT_TICKET("Titres restaurants"),
    VISA("Visa"),
    GIFT_CHECK("Chèques cadeaux"),
    HOLIDAY_CHECK("Chèques vacances"),
    APPLE_PAY("Apple Pay"),
    CASH("Espèces"),
    CHECK("Chèque"),
    TRANSFER("Virement bancaire"),
    PAYPAL("Paypal"),
    DIRECT_DEBIT("Prélèvement bancaire");

    companion object {
        /**
         * Matching is exact and case-sensitive, so "Visa" yields VISA while "visa" yields null.
         */
        fun fromString(value: String): PaymentType? {
            return try {
                // No two constants share a label, so at most one can match.
                PaymentType.values().firstOrNull { it.value == value }
            } catch (e: Throwable) {
                Timber.e(e, "Cannot parse Payment type $value")
                null
            }
        }
    }
}
