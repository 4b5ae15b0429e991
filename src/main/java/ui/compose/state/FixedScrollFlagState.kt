package ui.compose.state

import kotlin.ranges.IntRange

/**
 * A scroll flag that is not affected by scrolling.
 */
abstract class FixedScrollFlagState(heightRange: IntRange) : ScrollFlagState(heightRange) {

    /**
     * The offset is fixed at zero and final, so subclasses cannot make the toolbar move with
     * scrolling.
     */
    final override val offset: Float = 0f
}
