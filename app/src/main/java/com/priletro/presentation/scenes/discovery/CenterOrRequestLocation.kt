/*
 * A no-argument function object whose invoke does nothing and returns Unit.
 */
package com.priletro.presentation.scenes.discovery

private object CenterOrRequestLocation : () -> Unit {

    override fun invoke() = Unit
}
