/*
 * Keeps a minimum height as Compose state, so writing it recomposes readers; null means nothing
 * has been measured yet.
 */
package ui.compose

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.unit.Dp

class MinimumHeightState (minHeight: Dp? = null) {
    var minHeight by mutableStateOf(minHeight)
}
