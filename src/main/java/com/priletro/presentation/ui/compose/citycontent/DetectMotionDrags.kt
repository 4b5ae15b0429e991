/*
 * Turns pointer drags into MotionDragState events sent on a channel, so another coroutine can
 * drive the transition. The velocity tracker is reset at drag start, fed each move and read once
 * at drag end.
 */
package com.priletro.presentation.ui.compose.citycontent

import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.util.VelocityTracker
import androidx.constraintlayout.compose.MotionDragState
import kotlinx.coroutines.channels.Channel

private suspend fun PointerInputScope.detectMotionDrags(
    dragChannel: Channel<MotionDragState>
) {
    val velocityTracker = VelocityTracker()
    // If the channel cannot take an event right away, trySend fails and the failure is ignored
    // here, so that event is lost instead of blocking gesture handling.
    detectDragGestures(
        onDragStart = { velocityTracker.resetTracking() },
        onDragEnd = {
            val velocity = velocityTracker.calculateVelocity()
            dragChannel.trySend(MotionDragState.onDragEnd(velocity))
        },
        onDrag = { change, dragAmount ->
            velocityTracker.addPosition(change.uptimeMillis, change.position)
            dragChannel.trySend(MotionDragState.onDrag(dragAmount))
        }
    )
}
