/*
 * Click handler that animates the map camera one zoom level in through the given scope, then
 * notifies onZoomButtonClick.
 */
package com.priletro.presentation.scenes.discovery

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.maps.android.compose.CameraPositionState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class ZoomInClick(
    private val scope: CoroutineScope,
    private val onZoomButtonClick: () -> Unit,
    private val cameraPositionState: CameraPositionState
) : () -> Unit {
    override fun invoke() {
        scope.launch {
            cameraPositionState.animate(CameraUpdateFactory.zoomIn())
        }
        // launch returns at once, so this callback runs before the zoom animation finishes.
        onZoomButtonClick()
    }
}
