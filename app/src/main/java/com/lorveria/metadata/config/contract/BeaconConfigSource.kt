/*
 * Contract for the beacon log-sending settings: applyConfig takes a map of remote values that the
 * read-only properties then reflect.
 */
package com.lorveria.metadata.config.contract

/**
 * RemoteConfig exposes this through LogsPreferences.
 */
interface BeaconConfigSource {
	fun applyConfig(config: Map<String, Any>)
	val isFeatureActivated: Boolean
	val snowflakeMaxSendThrottle: Int
	val isDataTesting: Boolean
	val isIpCellActive: Boolean
	val pepitoRequestsPerHour: Int
	val traceTimeMax: Long
	val logsRequestSendTimeInterval: Int
	val pepitoIntervalSeconds: Int
	val logsRequestAttemptTimeInterval: Int
}
