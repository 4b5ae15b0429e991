package com.priletro.presentation.scenes.localmap.pois

/**
 * Click on a cluster of pois.
 */
fun interface ClusterClickedListener {
    fun onClusterClicked(pois: List<PoiViewModel>)
}
