/*
 * Receives a Boolean and ignores it; an empty one-argument callback.
 */
package com.priletro.presentation.scenes.discovery

internal object DiscoveryScreenLambda16 : Function1<Boolean, Unit> {
    override fun invoke(value: Boolean) {
    }
}
