/*
 * Waits up to ten seconds for the first non-null user location and centers on it; the callback
 * runs whether or not one arrives.
 */
package com.priletro.presentation.scenes.discovery

import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withTimeout
import timber.log.Timber

internal suspend fun DiscoveryViewModel.waitForLocation(block: () -> Unit) {
  try {
    withTimeout(10000L) {
      val location = locationUseCase.userLocations.first { it != null }
      locationUseCase.centerLocation(location)
      block()
      location
    }
  } catch (e: Exception) {
    Timber.w(e, "Location not found")
    block()
  }
}
