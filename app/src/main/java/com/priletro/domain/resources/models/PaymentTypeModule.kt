/*
 * Sheet module, always typed PAYMENT_SUPPORTED, listing the accepted payment means.
 */
package com.priletro.domain.resources.models

data class PaymentTypeModule(
    val acceptedPayments: List<PaymentType>
) : DetailedSheetModule(ModuleType.PAYMENT_SUPPORTED)
