/*
 * Singleton no-argument function object whose invocation does nothing; it fits any () -> Unit
 * parameter.
 */
package com.priletro.presentation.scenes.discovery

internal object DiscoveryScreenNoOpAction : () -> Unit {
    override fun invoke() {}
}
