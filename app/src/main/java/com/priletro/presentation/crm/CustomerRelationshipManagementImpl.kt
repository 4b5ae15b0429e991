/*
 * Connects the app to Airship. init checks whether Airship has taken off. If it has, init
 * identifies the contact with a stored or newly generated UUID and sends the consent opt-ins, and
 * it records either outcome as a metric on a Firebase Performance trace. The other methods pass
 * session data, push tokens, incoming messages and the in-app automation pause flag on to Airship
 * or the event adapter. Most of them go through UAirship.shared(), so they depend on Airship
 * having taken off.
 */
package com.priletro.presentation.crm

import android.content.Context
import com.google.firebase.ktx.Firebase
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.perf.ktx.performance
import com.priletro.domain.screens.settings.SettingsUseCase
import com.urbanairship.PrivacyManager
import com.urbanairship.UAirship
import com.urbanairship.automation.InAppAutomation
import com.urbanairship.push.fcm.AirshipFirebaseIntegration
import timber.log.Timber
import java.util.Locale
import java.util.UUID

class CustomerRelationshipManagementImpl(
    private val appVersion: String,
    private val useCase: SettingsUseCase
) : CustomerRelationshipManagement {

    companion object {
        private const val PERFORMANCE_UA_TAKEOFF = "uaTakeOffTrace"
        private const val PERFORMANCE_STATE_KEY = "takeOffState"

        /**
         * Values written to the takeOffState metric: 1 when Airship returned an instance, 0 when
         * it returned null.
         */
        private const val STATE_TOOK_OFF = 1L
        private const val STATE_FAILED = 0L

        private const val OPTIN_PERSO_KEY = "optin_perso"
        private const val OPTIN_XY_KEY = "optin_xy"
        private const val OPTIN_ADS_KEY = "optin_pub"
    }

    override fun init() {
        // A null result means Airship has not taken off, which sends init to the failure branch
        // and skips identification and attributes.
        val airship = UAirship.waitForTakeOff(0)
        // The trace starts after the takeoff check, so it covers only the identification and
        // attribute steps.
        val trace = Firebase.performance.newTrace(PERFORMANCE_UA_TAKEOFF)
        trace.start()
        airship?.let {
            setUserId()
            setAttributes()
            trace.putMetric(PERFORMANCE_STATE_KEY, STATE_TOOK_OFF)
            Timber.d("CRM namedUser (UUID) = ${getUserId()}")
            Timber.d("CRM channelId (deviceId) = ${getDeviceId()}")
        } ?: run {
            trace.putMetric(PERFORMANCE_STATE_KEY, STATE_FAILED)
            Timber.e("CRM Airship not yet TakingOFF")
        }
        trace.stop()
    }

    override fun setUserId() {
        var uuid = useCase.getUUID()
        // A blank stored id is replaced by a random UUID, which is saved before identify so the
        // same contact id is reused on later calls.
        if (uuid.isBlank()) uuid = UUID.randomUUID().toString().apply { useCase.setUUID(this) }
        UAirship.shared().contact.identify(uuid)
    }


    override fun getUserId(): String? {
        return UAirship.shared().contact.namedUserId
    }

    override fun setAttributes() {
        val consentServiceXY = useCase.isBackgroundGeolocationDataActivated()
        val consentAdsStack = useCase.getConsentAdsStackForCRM()
        val consentPersonalization = useCase.isServicePersonalizationActivated()

        // Each consent is stringified and lowercased with Locale.ROOT, so a Boolean true is sent
        // as "true" whatever the device locale.
        listOf(
            OPTIN_PERSO_KEY to "$consentPersonalization".lowercase(Locale.ROOT),
            OPTIN_XY_KEY to "$consentServiceXY".lowercase(Locale.ROOT),
            OPTIN_ADS_KEY to "$consentAdsStack".lowercase(Locale.ROOT),
        ).run {
            CustomerRelationshipEventAdapter.sendAttributes(this)
        }
        // Airship analytics follows only the personalization consent. The location and ads
        // consents are sent as attributes but do not change privacy features.
        if (consentPersonalization) {
            UAirship.shared().privacyManager.enable(PrivacyManager.Feature.ANALYTICS)
        } else UAirship.shared().privacyManager.disable(PrivacyManager.Feature.ANALYTICS)
    }

    override fun sendLastSession() {
        CustomerRelationshipEventAdapter.sendLastSession(appVersion)
    }

    /**
     * Nullable because Airship may not have a channel id yet.
     */
    override fun getDeviceId(): String? = UAirship.shared().channel.id

    override fun processNewToken(context: Context, token: String) {
        AirshipFirebaseIntegration.processNewToken(context, token)
    }

    override fun processMessageSync(context: Context, remoteMessage: RemoteMessage) {
        AirshipFirebaseIntegration.processMessageSync(context, remoteMessage)
    }

    override fun pauseAutomation(paused: Boolean) {
        // Setting true stops in-app automation messages from being shown until it is set back to
        // false.
        InAppAutomation.shared().isPaused = paused
    }
}
