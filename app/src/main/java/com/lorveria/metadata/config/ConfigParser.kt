/*
 * Copies each entry of a JSON response's "config" object into a read-only map, or returns null
 * when either is empty.
 */
package com.lorveria.metadata.config

import org.json.JSONObject

object ConfigParser {
	fun parseConfig(jsonResponse: JSONObject): Map<String, Any>? {
		if (jsonResponse.length() == 0) return null

		// Throws JSONException if "config" is absent or not an object.
		val config = jsonResponse.getJSONObject("config")
		if (config.length() < 1) return null

		val keys = config.keys()
		val result = HashMap<String, Any>()

		while (keys.hasNext()) {
			val key = keys.next()
			result[key] = config[key]
		}

		return result.toMap()
	}
}
