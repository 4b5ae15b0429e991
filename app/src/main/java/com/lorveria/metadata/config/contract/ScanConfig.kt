/*
 * Contract for location scan settings: applyConfig takes remote values, which the properties then
 * reflect.
 */
package com.lorveria.metadata.config.contract

/**
 * RemoteConfig exposes this through LocationPreferences.
 */
interface ScanConfig {
	fun applyConfig(config: Map<String, Any>)
	val locationUpdatesInterval: Int
	val locationsArrayBufferSize: Int
	val newLocTimeThresholdSec: Int
	val locationMinSpeedKmH: Int
}
