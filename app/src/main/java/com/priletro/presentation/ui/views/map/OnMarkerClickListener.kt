/*
 * Callback interface whose single method receives the one Marker that was clicked.
 */
package com.priletro.presentation.ui.views.map

interface OnMarkerClickListener {
    fun onClick(marker: Marker)
}
