package com.priletro.presentation.scenes.consentmanagement

import androidx.fragment.app.FragmentActivity
import timber.log.Timber

/**
 * The consent screen belongs to the consent (CMP) SDK, which this build doesn't hold: there is no
 * screen to show, so the user's choices stay those kept by the settings.
 */
class ConsentManagementManagerImpl : ConsentManagementManager {

    override fun initConsentManagement(activity: FragmentActivity, forceDisplay: Boolean) {
        Timber.d("CMP: no consent screen in this build (forceDisplay=$forceDisplay)")
    }
}
