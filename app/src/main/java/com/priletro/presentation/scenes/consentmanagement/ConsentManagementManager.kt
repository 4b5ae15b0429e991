package com.priletro.presentation.scenes.consentmanagement

import androidx.fragment.app.FragmentActivity

/**
 * Shows the consent (CMP) screen when the user's choices are needed; forceDisplay shows it even
 * when they were already given.
 */
interface ConsentManagementManager {
    fun initConsentManagement(activity: FragmentActivity, forceDisplay: Boolean)
}
