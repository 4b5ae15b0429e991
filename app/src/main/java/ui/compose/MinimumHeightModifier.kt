/*
 * Lets several layouts share one growing minimum height: each writes its measured height into a
 * shared MinimumHeightState and then uses that height as its minimum.
 */
package ui.compose

import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

fun Modifier.minimumHeightModifier(
    state: MinimumHeightState,
    density: Density
) = this
    .onSizeChanged {
        with(density) {
            val newHeight = it.height.toDp()
            // Only larger heights are stored, so 40dp, then 60dp, then 50dp leaves 60dp.
            if (newHeight > (state.minHeight ?: 0.dp)) {
                state.minHeight = newHeight
            }
        }
    }
    .defaultMinSize(minHeight = state.minHeight ?: Dp.Unspecified)
