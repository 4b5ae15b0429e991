package com.priletro.presentation.scenes.consentmanagement

import android.util.Base64
import androidx.fragment.app.FragmentActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lorveria.LorveRia
import com.lorveria.iab.ConsentStringProvider
import com.priletro.app.R
import com.priletro.domain.resources.repository.SharedPreferenceRepository
import com.priletro.domain.screens.settings.SettingsUseCaseImpl

/**
 * The consent choice, a plain dialog: shown while the user has made none, or when asked (forceDisplay). The answer
 * goes where the app reads it: the settings' consent flags (read by the CRM's attributes) and the location SDK's
 * consents (LorveRia, which collects locations only with them). As the app's consent tool, it also keeps the IAB
 * consent string the SDK reads in its notCmp mode (purposes and the SDK's vendor id, 435).
 */
class ConsentManagementManagerImpl(private val preferences: SharedPreferenceRepository) : ConsentManagementManager {

    override fun initConsentManagement(activity: FragmentActivity, forceDisplay: Boolean) {
        if (!forceDisplay && preferences.getLong(CONSENT_DATE, 0L) > 0L) return
        MaterialAlertDialogBuilder(activity)
            .setTitle(R.string.consent_title)
            .setMessage(R.string.consent_message)
            .setCancelable(false)
            .setPositiveButton(R.string.consent_accept) { _, _ -> store(activity, true) }
            .setNegativeButton(R.string.consent_refuse) { _, _ -> store(activity, false) }
            .show()
    }

    private fun store(activity: FragmentActivity, consent: Boolean) {
        preferences.saveBoolean(SettingsUseCaseImpl.BACKGROUND_GEOLOCATION_ACTIVATED, consent)
        preferences.saveBoolean(SettingsUseCaseImpl.CONSENT_ADS_STACK, consent)
        preferences.saveBoolean(SettingsUseCaseImpl.SERVICE_PERSONALIZATION_ACTIVATED, consent)
        preferences.saveLong(CONSENT_DATE, System.currentTimeMillis())
        ConsentStringProvider().storeConsentString(consentString(consent), activity)
        // before the SDK's start (onboarding) the SDK keeps them until it starts
        LorveRia.setSinglespotConsent(activity, consent)
        LorveRia.setGeoDataConsent(activity, consent)
        LorveRia.setGeoMediaConsent(activity, consent)
    }

    /**
     * An IAB TCF v2 core string: the special features, all purposes and the SDK's vendor (consent and legitimate
     * interest) when accepted, none when refused.
     */
    private fun consentString(consent: Boolean): String {
        val now = System.currentTimeMillis() / 100
        val bits = StringBuilder()
        fun add(value: Long, length: Int) = bits.append(java.lang.Long.toBinaryString(value).padStart(length, '0'))
        fun vendors() {
            add(SDK_VENDOR_ID.toLong(), 16)
            add(0, 1)
            (1..SDK_VENDOR_ID).forEach { add(if (consent && it == SDK_VENDOR_ID) 1 else 0, 1) }
        }
        add(2, 6)
        add(now, 36)
        add(now, 36)
        add(0, 12 + 12 + 6)
        add(('F' - 'A').toLong(), 6)
        add(('R' - 'A').toLong(), 6)
        add(0, 12 + 6 + 1 + 1)
        // the special features (precise geolocation first), then the purposes' consents and legitimate interests
        (1..SPECIAL_FEATURES).forEach { add(if (consent) 1 else 0, 1) }
        repeat(2) { (1..PURPOSES).forEach { add(if (consent) 1 else 0, 1) } }
        add(0, 1 + 12)
        vendors()
        vendors()
        add(0, 12)
        while (bits.length % 8 != 0) bits.append('0')
        val bytes = ByteArray(bits.length / 8) { bits.substring(it * 8, it * 8 + 8).toInt(2).toByte() }
        return Base64.encodeToString(bytes, Base64.URL_SAFE or Base64.NO_WRAP or Base64.NO_PADDING)
    }

    private companion object {
        const val CONSENT_DATE = "consent_choice_date"
        const val SDK_VENDOR_ID = 435
        const val PURPOSES = 24
        const val SPECIAL_FEATURES = 12
    }
}
