/*
 * Reads drag events from a channel and applies them to a TransitionHandler until the coroutine is
 * cancelled. While dragging, each pass waits for the next event. After touch up, each pass runs
 * one settle step without waiting, while polling the channel so that a new drag can take over.
 */
package com.priletro.presentation.ui.compose.citycontent

import androidx.constraintlayout.compose.MotionDragState
import androidx.constraintlayout.compose.TransitionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.isActive
import kotlinx.coroutines.channels.Channel

private suspend fun CoroutineScope.handleMotionDragEvents(
    swipeHandler: TransitionHandler,
    dragChannel: Channel<MotionDragState>
) {
    var motionDrag: MotionDragState? = null
    var touchUp = false
    while (isActive) {
        // After touch up, keep settling the progress until a new drag event arrives
        if (touchUp.not() || swipeHandler.pendingProgressWhileTouchUp().not()) {
            (motionDrag ?: dragChannel.receive()).also {
                ensureActive()
                touchUp = it.isDragging.not()
                when {
                    touchUp -> swipeHandler.onTouchUp(it.velocity)
                    else -> swipeHandler.updateProgressOnDrag(it.dragAmount)
                }
                // Clearing the buffered event makes the next pass wait on the channel instead of
                // applying the same event again.
                motionDrag = null
            }
        } else {
            swipeHandler.updateProgressWhileTouchUp()
        }
        // This poll does not suspend. Any event found is buffered for the next pass, and a new
        // drag after touch up clears touchUp so that settling stops at once.
        dragChannel.tryReceive().getOrNull()?.also { motionDrag = it }
            ?.also {
                if (touchUp && it.isDragging) {
                    touchUp = false
                }
            }
    }
}
