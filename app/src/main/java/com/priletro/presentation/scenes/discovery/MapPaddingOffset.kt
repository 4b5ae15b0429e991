/*
 * Maps a density to an offset that moves content upward by the map's bottom padding: a padding of
 * 120 gives IntOffset(0, -120), and x stays 0.
 */
package com.priletro.presentation.scenes.discovery

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

private class MapPaddingOffset(private val mapPaddingBottom: MutableIntState) : (Density) -> IntOffset {
    override fun invoke(density: Density): IntOffset = IntOffset(0, -readMapPaddingBottom(mapPaddingBottom))
}
