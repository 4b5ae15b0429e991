/*
 * Holds whether department callbacks are on and a minimum hour, persisted in SharedPreferences and
 * refreshed from a config map by applyConfig.
 */
package com.lorveria.metadata.config.storage

import android.content.SharedPreferences

class DepartmentCallbackPreferences(private val preferences: SharedPreferences) {

	fun applyConfig(config: Map<String, Any>) {
		// Only an integer 1 turns callbacks on; any other present value, including 0 or true,
		// stores false.
		if (config.containsKey(KEY_ACTIVATED)) isActivated = config[KEY_ACTIVATED] == 1
		if (config.containsKey(KEY_MIN_HOUR)) minHour = config[KEY_MIN_HOUR] as Int
	}

	/**
	 * The getter and setter spell the key out, so it must stay equal to KEY_ACTIVATED.
	 * Defaults to true.
	 */
	var isActivated: Boolean
		get() = preferences.getBoolean(
			"SPT_CONFIG_DEPARTMENT_CALLBACKS_ACTIVATED",
			true
		)
		set(value) = preferences.edit()
			.putBoolean("SPT_CONFIG_DEPARTMENT_CALLBACKS_ACTIVATED", value)
			.apply()

	/**
	 * The getter and setter spell out the key, which has to match KEY_MIN_HOUR for values from
	 * applyConfig to be read back; defaults to 0.
	 */
	var minHour: Int
		get() = preferences.getInt("SPT_CONFIG_DEPARTMENT_CALLBACKS_MIN_HOUR", 0)
		set(value) = preferences.edit()
			.putInt("SPT_CONFIG_DEPARTMENT_CALLBACKS_MIN_HOUR", value)
			.apply()

	companion object {
		private const val KEY_ACTIVATED = "SPT_CONFIG_DEPARTMENT_CALLBACKS_ACTIVATED"
		private const val KEY_MIN_HOUR = "SPT_CONFIG_DEPARTMENT_CALLBACKS_MIN_HOUR"
    }
}
