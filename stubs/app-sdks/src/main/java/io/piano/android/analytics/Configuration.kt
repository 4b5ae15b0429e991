// Stand-in for the Piano Analytics SDK (not served by the registry): the members the app calls.
package io.piano.android.analytics

import io.piano.android.analytics.model.PrivacyMode
import io.piano.android.analytics.model.VisitorIDType
import io.piano.android.analytics.model.VisitorStorageMode

/** The collection settings; the stand-in keeps them and sends nothing over the network. */
class Configuration private constructor(
    val serverDomain: String,
    val siteId: Int,
    val path: String,
    val defaultPrivacyMode: PrivacyMode,
    val visitorIDType: VisitorIDType,
) {
    class Builder(private val serverDomain: String, private val siteId: Int) {
        private var path = ""
        private var privacyMode = PrivacyMode.OPTIN
        private var visitorIDType = VisitorIDType.UUID

        fun defaultPrivacyMode(mode: PrivacyMode) = apply { privacyMode = mode }
        fun detectCrashes(detect: Boolean) = this
        fun sendEventWhenOptOut(send: Boolean) = this
        fun visitorIDType(type: VisitorIDType) = apply { visitorIDType = type }
        fun path(path: String) = apply { this.path = path }
        fun visitorStorageMode(mode: VisitorStorageMode) = this
        fun sessionBackgroundDuration(seconds: Int) = this
        fun ignoreLimitedAdTracking(ignore: Boolean) = this
        fun build() = Configuration(serverDomain, siteId, path, privacyMode, visitorIDType)
    }
}
