package com.lorveria.metadata.config.contract

/**
 * RemoteConfig exposes this through LogsPreferences.
 */
interface BeaconConfigSource {
	fun applyConfig(config: Map<String, Any>)
	val isFeatureActivated: Boolean
	val attemptPostTimeInterval: Int
	val isDataTesting: Boolean
	val isReportingEnabled: Boolean
	val postTimeInterval: Int
	val traceTimeMax: Long
	val processingInterval: Int
	val exitThreshold: Int
	val significantDistanceChange: Int
}
