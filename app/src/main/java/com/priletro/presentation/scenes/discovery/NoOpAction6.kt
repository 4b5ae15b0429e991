/*
 * Placeholder action: calling it has no effect and returns at once.
 */
package com.priletro.presentation.scenes.discovery

private object NoOpAction6 : () -> Unit {
    override fun invoke() {
    }
}
