package com.priletro.presentation.scenes.consentmanagement

import androidx.fragment.app.FragmentActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.lorveria.LorveRia
import com.priletro.app.R
import com.priletro.domain.resources.repository.SharedPreferenceRepository
import com.priletro.domain.screens.settings.SettingsUseCaseImpl

/**
 * The consent choice, a plain dialog: shown while the user has made none, or when asked (forceDisplay). The answer
 * goes where the app reads it: the settings' consent flags (read by the CRM's attributes) and the location SDK's
 * consents (LorveRia, which collects locations only with them).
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
        // before the SDK's start (onboarding) the SDK keeps them until it starts
        LorveRia.setSinglespotConsent(activity, consent)
        LorveRia.setGeoDataConsent(activity, consent)
        LorveRia.setGeoMediaConsent(activity, consent)
    }

    private companion object {
        const val CONSENT_DATE = "consent_choice_date"
    }
}
