/*
 * Lists the payment means a sheet can show as accepted.
 */
package com.priletro.domain.resources.models

enum class PaymentType(){
    AMERICAN_EXPRESS, BANK_CARD, MASTER_CARD, RESTAURANT_TICKET, VISA, GIFT_CHECK, HOLIDAY_CHECK, APPLE_PAY, CASH, CHECK, TRANSFER, PAYPAL, DIRECT_DEBIT
}
