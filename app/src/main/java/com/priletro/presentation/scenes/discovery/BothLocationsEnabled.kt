/*
 * Returns true only when both given flags are true, without suspending.
 */
package com.priletro.presentation.scenes.discovery

private object BothLocationsEnabled {

    suspend operator fun invoke(first: Boolean, second: Boolean): Boolean {
        return first && second
    }
}
