/*
 * Runs a coroutine that watches the bottom sheet's offset and feeds each new value to
 * BottomSheetOffsetCollector, which is given the shared scaffold height and visible sheet height
 * states.
 */
package com.priletro.presentation.scenes.discovery

import androidx.compose.material.BottomSheetScaffoldState
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.snapshotFlow

import kotlinx.coroutines.CoroutineScope

internal class BottomSheetOffsetSync(
    private val scaffoldState: BottomSheetScaffoldState,
    private val scaffoldHeight: MutableIntState,
    private val visibleBottomSheetHeight: MutableFloatState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // snapshotFlow emits again only when the offset read changes to a distinct value, and
        // collect keeps suspending until the calling coroutine is cancelled.
        snapshotFlow(BottomSheetOffsetProvider(scaffoldState)).collect(
            BottomSheetOffsetCollector(
                scaffoldHeight,
                visibleBottomSheetHeight
            )
        )
    }
}
