package ui.compose.state

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import kotlin.ranges.IntRange
import ui.compose.state.scrollflag.ScrollState

interface ToolbarState {
    /**
     * The current height of the toolbar.
     */
    val height: Float

    /**
     * The distance by which the toolbar is offset vertically from its resting position.
     */
    val offset: Float

    /**
     * Indicator of toolbar showing progress from collapsed (0f) to expanded (1f)
     */
    val progress: Float

    /**
     * The consumed scroll value.
     */
    val consumed: Float

    /**
     * Reference to the current scroll offset of the current list.
     */
    var scrollOffset: Float

    var scrollTopLimitReached: Boolean
}

@Composable
fun rememberToolbarState(toolbarHeightRange: IntRange): ToolbarState {
    // The Saver lets the state survive configuration changes. The initializer runs only when
    // nothing is restored, so a later toolbarHeightRange is not applied to existing state.
    return rememberSaveable(saver = ScrollState.Saver) {
        ScrollState(toolbarHeightRange)
    }
}
