/*
 * Callback interface whose single method receives the list of markers in a clicked cluster.
 */
package com.priletro.presentation.ui.views.map

interface OnClusterClickListener {
    fun onClick(markers: List<Marker>)
}
