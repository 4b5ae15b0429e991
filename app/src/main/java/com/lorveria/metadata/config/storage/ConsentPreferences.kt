/*
 * Stores two consent posting intervals in SharedPreferences, updated from a config map by
 * applyConfig and falling back to 48 and 2 until first written.
 */
package com.lorveria.metadata.config.storage

import android.content.SharedPreferences

class ConsentPreferences(private val preferences: SharedPreferences) {

	fun applyConfig(config: Map<String, Any>) {
		// Keys missing from the map leave the stored value alone; a present value that is not an
		// Int throws ClassCastException before any later key is applied.
		if(config.containsKey("CONSENT_POST_TIME_INTERVAL")) postTimeInterval = config["CONSENT_POST_TIME_INTERVAL"] as Int
		if(config.containsKey("CONSENT_ATTEMPT_POST_TIME_INTERVAL")) attemptPostTimeInterval = config["CONSENT_ATTEMPT_POST_TIME_INTERVAL"] as Int
	}

	/**
	 * Return the [ConsentPreferences.postTimeInterval] with the key association:
	 * - "CONSENT_POST_TIME_INTERVAL"
	 */
	var postTimeInterval: Int
		get() = preferences.getInt("CONSENT_POST_TIME_INTERVAL", 48)
		set(postTimeInterval) {
			preferences
				.edit()
				.putInt("CONSENT_POST_TIME_INTERVAL", postTimeInterval)
				.apply()
		}

	/**
	 * Return the [ConsentPreferences.attemptPostTimeInterval] with the key association:
	 * - "CONSENT_ATTEMPT_POST_TIME_INTERVAL"
	 */
	var attemptPostTimeInterval: Int
		get() = preferences.getInt("CONSENT_ATTEMPT_POST_TIME_INTERVAL", 2)
		set(attemptPostTimeInterval) {
			preferences
				.edit()
				.putInt("CONSENT_ATTEMPT_POST_TIME_INTERVAL", attemptPostTimeInterval)
				.apply()
		}
}
