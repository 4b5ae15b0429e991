/*
 * Turns a calendar into a ProfessionalItem, keeping only its id and label.
 */
package com.priletro.transac.data.repositories

import com.priletro.stargate.models.Calendar
import com.priletro.transac.domain.models.ProfessionalItem

fun Calendar.toModel(): ProfessionalItem =
    ProfessionalItem(
        id = id,
        label = label
    )
