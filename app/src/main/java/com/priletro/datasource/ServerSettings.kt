package com.priletro.datasource

/**
 * The app's base-URL setting (like a BuildConfig field): where the JSON API and the chat API are
 * served. The default is the API's stand-in on this machine (stubs/json-api, port 8089); the
 * system property priletro.api.url, or an assignment before the first API call, points it elsewhere.
 */
object ServerSettings {
    @JvmField
    var API_URL: String = System.getProperty("priletro.api.url") ?: "http://127.0.0.1:8089/"

    @JvmField
    var API_KEY: String = "local"
}
