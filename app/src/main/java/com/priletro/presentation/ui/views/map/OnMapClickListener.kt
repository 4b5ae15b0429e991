/*
 * Callback interface whose single method receives the Location of a map click.
 */
package com.priletro.presentation.ui.views.map

import com.priletro.domain.resources.models.Location

interface OnMapClickListener {
    fun onClick(location: Location)
}
