/*
 * Builds the NavDirections objects for the navigation actions that leave the messaging screen. A
 * private data class packs the conversation arguments into a Bundle. The settings action carries
 * only its action id, and the global connection action is passed on to NavCitiesDirections.
 * Callers go through the companion factories because the constructor is private.
 */
package com.priletro.presentation.scenes.messaging

import android.os.Bundle

import androidx.core.os.bundleOf
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

import com.priletro.presentation.NavCitiesDirections
import com.priletro.presentation.R

class MessagingFragmentDirections private constructor() {
  private data class ActionMessagingToCustomConversationActivity(
    val codeEtab: String,
    val atMedium: String? = null,
    val atCampaign: String? = null,
    val atCreation: String? = null,
    val appId: String = "null"
  ) : NavDirections {
    override val actionId: Int = R.id.action_messaging_to_customConversationActivity

    /**
     * arguments is a getter, so every read builds a new Bundle; the keys "at_medium",
     * "at_campaign" and "at_creation" differ from the property names, so the receiver must read
     * those exact keys, and unset campaign values are stored as null entries.
     */
    override val arguments: Bundle get() = bundleOf("codeEtab" to this.codeEtab,
        "at_medium" to this.atMedium, "at_campaign" to this.atCampaign, "at_creation" to this.atCreation,
        "appId" to this.appId)
  }

  companion object {
    fun actionMessagingToCustomConversationActivity(
      codeEtab: String,
      atMedium: String? = null,
      atCampaign: String? = null,
      atCreation: String? = null,
      appId: String = "null"
    ): NavDirections = ActionMessagingToCustomConversationActivity(codeEtab, atMedium, atCampaign, atCreation, appId)

    fun actionMessagingToSettingsFragmentConfidential(): NavDirections =
        ActionOnlyNavDirections(R.id.action_messaging_to_settingsFragmentConfidential)

    /**
     * Forwards to NavCitiesDirections with the same defaults, so this action and the shared global
     * action build the same directions.
     */
    fun actionGlobalConnectionActivity(
      tabBarVisibility: Boolean = true,
      contributiveFlow: String = "",
      codeEtab: String = "",
      connectionCode: String = ""
    ): NavDirections = NavCitiesDirections.actionGlobalConnectionActivity(tabBarVisibility,
        contributiveFlow, codeEtab, connectionCode)
  }
}
