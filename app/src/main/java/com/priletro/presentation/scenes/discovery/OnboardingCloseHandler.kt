/*
 * Zero-argument callback that forwards each call to the wrapped onOnboardingClose function.
 */
package com.priletro.presentation.scenes.discovery

private class OnboardingCloseHandler(private val onOnboardingClose: () -> Unit) : () -> Unit {
    override fun invoke() {
        onOnboardingClose()
    }
}
