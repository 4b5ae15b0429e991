/*
 * Detailed-sheet item holding the list of payment types to display.
 */
package com.priletro.presentation.scenes.detailedSheet.adapters

import com.priletro.domain.resources.models.PaymentType

data class Payments(
    val items: List<PaymentType>
) : DetailedSheetItem()
