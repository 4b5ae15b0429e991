/*
 * Accepts a PoiViewModel and returns without any action, as a placeholder handler.
 */
package com.priletro.presentation.scenes.discovery

import com.priletro.presentation.scenes.localmap.pois.PoiViewModel

private object NoOpPoiViewModelHandler : (PoiViewModel) -> Unit {
    override fun invoke(poi: PoiViewModel) {
    }
}
