/*
 * Holds an intervention's label, description, pricing, discount and length, all nullable.
 */
package com.priletro.transac.domain.models

data class Intervention(
    val id: String?,
    val label: String?,
    val description: String?,
    val price: String?,
    val discount: Int?,
    val length: Int?,
    val reducedPrice: String?,
    val partnerCode: String?
)
