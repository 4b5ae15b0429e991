/*
 * A postal address whose distance and location may be null, while the other fields may not.
 */
package com.priletro.domain.resources.models

data class Address(
    val addressLabel: String,
    val street: String,
    val city: String,
    val zipCode: String,
    val distance: Int?,
    val location: Location?
)
