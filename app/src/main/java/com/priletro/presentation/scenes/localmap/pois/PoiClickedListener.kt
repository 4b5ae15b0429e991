package com.priletro.presentation.scenes.localmap.pois

/**
 * Single-method callback that receives the clicked PoiViewModel.
 */
interface PoiClickedListener {
    fun onPoiClicked(poi: PoiViewModel)
}
