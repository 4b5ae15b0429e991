/*
 * A no-argument function object whose invoke does nothing and returns Unit.
 */
package com.priletro.presentation.scenes.discovery

private object RequestLocation : () -> Unit {

    override fun invoke() = Unit
}
