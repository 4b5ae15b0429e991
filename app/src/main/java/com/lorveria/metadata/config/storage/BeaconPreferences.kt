/*
 * Keeps beacon tuning values in SharedPreferences, each under a fixed string key with a fallback
 * used until it is first written. applyConfig takes a map like the one ConfigParser returns and
 * stores only the keys it contains, so absent keys keep their earlier or default value. Getters
 * read straight from preferences on every access.
 */
package com.lorveria.metadata.config.storage

import android.content.SharedPreferences

class BeaconPreferences(private val preferences: SharedPreferences) {

	/**
	 * Each numeric value is cast to Int, so a value of another type throws ClassCastException and
	 * stops the entries after it from being stored.
	 */
	fun applyConfig(config: Map<String, Any>) {
		// Compares with Int 1, so only an integer 1 activates the feature; 0, true or any other
		// present value stores false.
		if(config.containsKey("BEACON_FEATURE_ACTIVATED")) isFeatureActivated = config["BEACON_FEATURE_ACTIVATED"] == 1
		if(config.containsKey("BEACON_PROCESSING_INTERVAL")) setProcessingInterval(config["BEACON_PROCESSING_INTERVAL"] as Int)
		if(config.containsKey("BEACON_MAX_EVENTS_DETECTED_ARRAY_SIZE")) setMaxEventsDetectedArraySize(config["BEACON_MAX_EVENTS_DETECTED_ARRAY_SIZE"] as Int)
		if(config.containsKey("BEACON_SIGNIFICANT_DISTANCE_CHANGE")) setSignificantDistanceChange(config["BEACON_SIGNIFICANT_DISTANCE_CHANGE"] as Int)
		if(config.containsKey("BEACON_QUEUE_PROCESSING")) queueProcessing = config["BEACON_QUEUE_PROCESSING"] as Int
		if(config.containsKey("BEACON_EXIT_THRESHOLD")) exitThreshold = config["BEACON_EXIT_THRESHOLD"] as Int
		if(config.containsKey("BEACON_POST_TIME_INTERVAL")) postTimeInterval = config["BEACON_POST_TIME_INTERVAL"] as Int
		if(config.containsKey("BEACON_ATTEMPT_POST_TIME_INTERVAL")) attemptPostTimeInterval = config["BEACON_ATTEMPT_POST_TIME_INTERVAL"] as Int
	}

	/**
	 * Return the [BeaconPreferences.isFeatureActivated] with the key association:
	 * - "BEACON_FEATURE_ACTIVATED"
	 */
	var isFeatureActivated: Boolean
		get() = preferences.getBoolean("BEACON_FEATURE_ACTIVATED", true)
		set(isFeatureActivated) {
			// apply() writes to disk in the background, but later reads on the same preferences
			// see the new value at once.
			preferences
				.edit()
				.putBoolean(
					"BEACON_FEATURE_ACTIVATED",
					isFeatureActivated
				).apply()
		}

	/**
	 * Return the [BeaconPreferences.exitThreshold] with the key association:
	 * - "BEACON_EXIT_THRESHOLD"
	 */
	var exitThreshold: Int
		get() = preferences.getInt("BEACON_EXIT_THRESHOLD", 30)
		set(exitThreshold) {
			// Falls back to 30 when the key has never been stored; queueProcessing below uses the
			// same fallback.
			preferences.edit().putInt("BEACON_EXIT_THRESHOLD", exitThreshold).apply()
		}

	/**
	 * Return the [BeaconPreferences.queueProcessing] with the key association:
	 * - "BEACON_QUEUE_PROCESSING"
	 */
	var queueProcessing: Int
		get() = preferences.getInt("BEACON_QUEUE_PROCESSING", 30)
		set(queueProcessing) {
			preferences
				.edit()
				.putInt(
					"BEACON_QUEUE_PROCESSING",
					queueProcessing
				).apply()
		}

	// Stored under the max events detected array size key.
	fun setMaxEventsDetectedArraySize(arraySize: Int) {
		preferences.edit().putInt("BEACON_MAX_EVENTS_DETECTED_ARRAY_SIZE", arraySize).apply()
	}

	/**
	 * Return the [BeaconPreferences.postTimeInterval] with the key association:
	 * - "BEACON_POST_TIME_INTERVAL"
	 */
	var postTimeInterval: Int
		get() = preferences.getInt("BEACON_POST_TIME_INTERVAL", 5)
		set(postTimeInterval) {
			preferences
				.edit()
				.putInt(
					"BEACON_POST_TIME_INTERVAL",
					postTimeInterval
				).apply()
		}

	/**
	 * Return the [BeaconPreferences.attemptPostTimeInterval] with the key association:
	 * - "BEACON_ATTEMPT_POST_TIME_INTERVAL"
	 */
	var attemptPostTimeInterval: Int
		get() = preferences.getInt(
			"BEACON_ATTEMPT_POST_TIME_INTERVAL",
			2
		)
		set(attemptPostTimeInterval) {
			preferences
				.edit()
				.putInt(
					"BEACON_ATTEMPT_POST_TIME_INTERVAL",
					attemptPostTimeInterval
				).apply()
		}

	/**
	 * Reads the same key as getProcessingInterval and processingIntervalMinimum; the three differ
	 * only in the fallback used when the key is unset.
	 */
	val processingIntervalDefault: Int
		get() = preferences.getInt("BEACON_PROCESSING_INTERVAL", 60)

	/**
	 * Once a processing interval is stored, this returns it rather than 15; e.g. after storing 60,
	 * both this and processingIntervalDefault give 60.
	 */
	val processingIntervalMinimum: Int
		get() = preferences.getInt("BEACON_PROCESSING_INTERVAL", 15)

	// Stored under the significant distance change key.
	fun setSignificantDistanceChange(significantDistanceChange: Int) {
		preferences
			.edit()
			.putInt(
				"BEACON_SIGNIFICANT_DISTANCE_CHANGE",
				significantDistanceChange
			).apply()
	}

	fun getProcessingInterval(): Int {
		return preferences.getInt("BEACON_PROCESSING_INTERVAL", 60)
	}

	/**
	 * Writes the key read by all three processing interval getters, so any stored value replaces
	 * both fallbacks.
	 */
	fun setProcessingInterval(processingInterval: Int) {
		preferences.edit().putInt("BEACON_PROCESSING_INTERVAL", processingInterval).apply()
	}
}
