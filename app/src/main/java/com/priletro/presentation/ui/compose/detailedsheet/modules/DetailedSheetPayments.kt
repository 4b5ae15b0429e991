/*
 * Draws a wrapping row of payment method logos, one for each PaymentType in the items of a
 * Payments value. Each entry is turned into a drawable by logo and into an accessibility label by
 * description. Both are exhaustive whens over PaymentType, so the two tables must be kept in step.
 * The preview renders the block inside AppTheme with one PAYPAL entry.
 */
package com.priletro.presentation.ui.compose.detailedsheet.modules

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

import com.priletro.domain.resources.models.PaymentType
import com.priletro.presentation.R
import com.priletro.presentation.scenes.detailedSheet.adapters.Payments

import ui.theme.AppTheme
import ui.theme.UiKitSize

/**
 * FlowRow is marked ExperimentalLayoutApi, so this opt-in is needed for the call to compile.
 */
@OptIn(ExperimentalLayoutApi::class)
@Composable
fun DetailedSheetPayments(
    payments: Payments?
) {
    // Only null hides the block. An empty items list still draws the row, padding included.
    if (payments != null) {
        // testTagsAsResourceId in semantics makes the "fd_payments" test tag visible as a resource
        // id to UI automation tools. Top padding is zero, so only the sides and bottom get
        // keyline_4.
        FlowRow(
            modifier = Modifier.semantics { testTagsAsResourceId = true }.padding(
                start = UiKitSize.keyline_4,
                top = 0.dp,
                end = UiKitSize.keyline_4,
                bottom = UiKitSize.keyline_4
            ).testTag("fd_payments"),
            horizontalArrangement = Arrangement.spacedBy(UiKitSize.keyline_3),
            verticalArrangement = Arrangement.spacedBy(UiKitSize.keyline_3),
        ) {
            // Icons keep the list order and wrap onto new rows, spaced by keyline_3 in both
            // directions.
            payments.items.forEach {
                // Every logo is a fixed keyline_14 square whatever the drawable's own size, and it
                // carries a content description so screen readers announce each payment type by
                // name.
                Image(
                    modifier = Modifier.size(UiKitSize.keyline_14),
                    painter = painterResource(id = it.logo()),
                    contentDescription = stringResource(id = it.description())
                )
            }
        }
    }
}

/**
 * The when has no else branch, so adding a PaymentType value will not compile until it has a
 * drawable here and a string in description.
 */
@DrawableRes
fun PaymentType.logo(): Int {
    return when (this) {
        PaymentType.AMERICAN_EXPRESS -> R.drawable.ic_american_express
        PaymentType.BANK_CARD -> R.drawable.ic_bank_card
        PaymentType.MASTER_CARD -> R.drawable.ic_mastercard
        PaymentType.RESTAURANT_TICKET -> R.drawable.ic_restaurant_ticket
        PaymentType.VISA -> R.drawable.ic_visa
        PaymentType.GIFT_CHECK -> R.drawable.ic_gift_check
        PaymentType.HOLIDAY_CHECK -> R.drawable.ic_holiday_check
        PaymentType.APPLE_PAY -> R.drawable.ic_applepay
        PaymentType.CASH -> R.drawable.ic_cash
        PaymentType.CHECK -> R.drawable.ic_cheque
        PaymentType.TRANSFER -> R.drawable.ic_transfer
        PaymentType.PAYPAL -> R.drawable.ic_paypal
        PaymentType.DIRECT_DEBIT -> R.drawable.ic_direct_debit
    }
}

@StringRes
fun PaymentType.description(): Int {
    // Maps each type to the string used as its icon label, case for case with logo; for example
    // PAYPAL gives R.string.paypal here and R.drawable.ic_paypal there.
    return when (this) {
        PaymentType.AMERICAN_EXPRESS -> R.string.american_express
        PaymentType.BANK_CARD -> R.string.bank_card
        PaymentType.MASTER_CARD -> R.string.master_card
        PaymentType.RESTAURANT_TICKET -> R.string.restaurant_ticker
        PaymentType.VISA -> R.string.visa
        PaymentType.GIFT_CHECK -> R.string.gift_chek
        PaymentType.HOLIDAY_CHECK -> R.string.holiday_check
        PaymentType.APPLE_PAY -> R.string.apple_pay
        PaymentType.CASH -> R.string.cash
        PaymentType.CHECK -> R.string.check
        PaymentType.TRANSFER -> R.string.transfer
        PaymentType.PAYPAL -> R.string.paypal
        PaymentType.DIRECT_DEBIT -> R.string.direct_debit
    }
}

/**
 * Wrapping in AppTheme lets the IDE preview render under the app theme; the single PAYPAL item
 * shows one icon with the row's side and bottom padding.
 */
@Preview
@Composable
fun DetailedSheetPaymentsPreview() {
    AppTheme {
        DetailedSheetPayments(
            payments = Payments(items = listOf(PaymentType.PAYPAL))
        )
    }
}
