package com.priletro.user_account.domain.models

import com.priletro.stargate.models.Person

/**
 * The person an appointment is booked for.
 */
data class Customer(
    val firstname: String? = null,
    val lastname: String? = null,
    val phone: String? = null,
    val mail: String? = null,
)

internal fun Person.toDomainModel(): Customer = Customer(firstname, lastname, phone, mail)
