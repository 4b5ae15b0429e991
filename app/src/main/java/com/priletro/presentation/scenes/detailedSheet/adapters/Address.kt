/*
 * Information entry for a postal address with a display label; its Distance and Location may be
 * null.
 */
package com.priletro.presentation.scenes.detailedSheet.adapters

import com.priletro.domain.resources.models.Distance
import com.priletro.domain.resources.models.Location

data class Address(
    val label: String,
    val distance: Distance?,
    val city: String,
    val street: String,
    val zipCode: String,
    val location: Location?,
) : Information()
