package com.priletro.presentation.scenes.localmap.pois

/**
 * Single-method callback that receives the clicked PoiViewModel as state.
 */
interface PoiClickedListener {
    fun onPoiClicked(state: PoiViewModel)
}
