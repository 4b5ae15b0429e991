/*
 * Singleton function object taking a Boolean that is never read, so each call does nothing.
 */
package com.priletro.presentation.scenes.discovery

internal object MinifyBottomSheetToggle : (Boolean) -> Unit {
    override fun invoke(p1: Boolean) {}
}
