/*
 * Does nothing when called; serves as an empty no-argument callback.
 */
package com.priletro.presentation.scenes.discovery

internal object DiscoveryScreenLambda17 : Function0<Unit> {
    override fun invoke() {
    }
}
