/*
 * Converts a response intervention into a domain Intervention, using the preformatted price
 * fields, an empty description when none is given, and no partner code.
 */
package com.priletro.transac.data.repositories

import com.priletro.transac.domain.models.Intervention

fun com.priletro.stargate.models.Intervention.toModel() =
    Intervention(
        id = id,
        label = label,
        description = description ?: "",
        price = formattedPrice,
        discount = discount,
        length = length,
        reducedPrice = formattedReducedPrice,
        partnerCode = null
    )
