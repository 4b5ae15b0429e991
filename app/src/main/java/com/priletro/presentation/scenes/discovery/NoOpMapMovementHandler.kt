/*
 * Accepts a MapMovement and ignores it, performing no action.
 */
package com.priletro.presentation.scenes.discovery

import com.priletro.domain.resources.usecases.MapMovement

private object NoOpMapMovementHandler : (MapMovement) -> Unit {
    override fun invoke(movement: MapMovement) {
    }
}
