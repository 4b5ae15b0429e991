/*
 * Domain postal address with an optional geographic location.
 */
package com.priletro.user_account.domain.models

import com.priletro.domain.resources.models.Location

data class Address(
    val street: String? = null,
    val city: String? = null,
    val zipCode: String? = null,
    val location: Location? = null
) {
    /**
     * Omits location, and null parts print as "null".
     */
    override fun toString(): String {
        return "$street, $city ($zipCode)"
    }
}
