/*
 * Converts a response category into a domain Category, mapping its interventions one by one and
 * keeping a null list null.
 */
package com.priletro.transac.data.repositories

import com.priletro.transac.domain.models.Category

internal fun com.priletro.stargate.models.Category.toModel() =
    Category(
        id = id,
        label = label,
        description = description,
        interventions = interventions?.map { intervention -> intervention.toModel() }
    )
