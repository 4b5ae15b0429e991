package com.lorveria.metadata.config.contract

/**
 * RemoteConfig exposes this through LocationPreferences.
 */
interface ScanConfig {
	fun applyConfig(config: Map<String, Any>)
	val scanDuration: Int
	val scanDelay: Int
	val scanPeriod: Int
	val maxScans: Int
}
