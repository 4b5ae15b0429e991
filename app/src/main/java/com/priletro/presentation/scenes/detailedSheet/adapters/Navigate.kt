/*
 * Action carrying a Location, which may be null.
 */
package com.priletro.presentation.scenes.detailedSheet.adapters

import com.priletro.domain.resources.models.Location

data class Navigate(
    val location: Location?
) : Action()
