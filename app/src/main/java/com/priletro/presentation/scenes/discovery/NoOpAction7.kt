/*
 * Empty zero-argument callback for places that need an action.
 */
package com.priletro.presentation.scenes.discovery

private object NoOpAction7 : () -> Unit {
    override fun invoke() {
    }
}
