package com.priletro.presentation.crm

import android.content.Context
import com.google.firebase.messaging.RemoteMessage

/**
 * The customer relationship (CRM) tool: identifies the user, sends the consents as attributes,
 * hands the push tokens and messages over and pauses the in-app messages.
 */
interface CustomerRelationshipManagement {
    fun init()

    fun setUserId()

    fun getUserId(): String?

    fun setAttributes()

    fun sendLastSession()

    fun getDeviceId(): String?

    fun processNewToken(context: Context, token: String)

    fun processMessageSync(context: Context, remoteMessage: RemoteMessage)

    fun pauseAutomation(paused: Boolean)

    fun onBoardingDisplay() {
        CustomerRelationshipEventAdapter.sendEvent(
            CustomerRelationshipEventName.ONBOARDING_AFFICHAGE,
            CustomerRelationshipEventOrigin.ONBOARDING
        )
    }
}
