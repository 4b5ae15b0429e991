/*
 * Builds the navigation actions the local map screen can trigger, each as a NavDirections that
 * pairs an action id with a Bundle of arguments. The companion factories are the only way to get
 * one. When an action carries no data, the factory returns an ActionOnlyNavDirections. Otherwise
 * it returns one of the private data classes, whose arguments getter copies its fields into Bundle
 * keys. A NavController given the result finds the destination by actionId and passes it that
 * Bundle.
 */
package com.priletro.presentation.scenes.localmap

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.priletro.presentation.NavCitiesDirections
import com.priletro.presentation.R

/**
 * The private constructor means the class is never instantiated, and callers reach everything
 * through the companion object.
 */
class LocalMapFragmentDirections private constructor() {
  /**
   * Null campaign values are still written with putString, so the keys exist and map to null. The
   * appId default is the four-letter text "null", not a null reference, so a reader sees a
   * non-null string.
   */
  private data class ActionMapToCustomConversationActivity(
    val codeEtab: String,
    val atMedium: String? = null,
    val atCampaign: String? = null,
    val atCreation: String? = null,
    val appId: String = "null"
  ) : NavDirections {
    override val actionId: Int = R.id.action_map_to_customConversationActivity

    /**
     * Builds a new Bundle on every read, so changes a caller makes to one Bundle never show up in
     * the next read.
     */
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("codeEtab", this.codeEtab)
        // The key at_medium differs in spelling from the property atMedium, and the destination
        // reads the key, so renaming the property does not change the key.
        result.putString("at_medium", this.atMedium)
        result.putString("at_campaign", this.atCampaign)
        result.putString("at_creation", this.atCreation)
        result.putString("appId", this.appId)
        return result
      }
  }

  /**
   * Only codeEtab is required. For example, actionMapToLeaveReviewsActivity("X") gives rating 0f,
   * two empty codes and isHealthRegulated false.
   */
  private data class ActionMapToLeaveReviewsActivity(
    val codeEtab: String,
    val rating: Float = 0f,
    val connectionCode: String = "",
    val activityCode: String = "",
    val isHealthRegulated: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_map_to_leaveReviewsActivity

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("codeEtab", this.codeEtab)
        // Stored with putFloat, so a value such as 4.5f arrives as a float and must be read back
        // as one.
        result.putFloat("rating", this.rating)
        result.putString("connectionCode", this.connectionCode)
        result.putString("activityCode", this.activityCode)
        result.putBoolean("isHealthRegulated", this.isHealthRegulated)
        return result
      }
  }

  private data class ActionMapToSendPictureActivity(
    val codeEtab: String,
    val connectionCode: String = ""
  ) : NavDirections {
    override val actionId: Int = R.id.action_map_to_sendPictureActivity

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("codeEtab", this.codeEtab)
        result.putString("connectionCode", this.connectionCode)
        return result
      }
  }

  /**
   * isRetry defaults to true, so calling the factory with no argument still writes the key with
   * the value true.
   */
  private data class ActionMapToTechnicalErrorDialogFragment(
    val isRetry: Boolean = true
  ) : NavDirections {
    override val actionId: Int = R.id.action_map_to_technicalErrorDialogFragment

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putBoolean("isRetry", this.isRetry)
        return result
      }
  }

  private data class ActionMapToWebViewFragment2(
    val url: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_map_to_webViewFragment2

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        return result
      }
  }

  /**
   * Each factory returns the NavDirections type, so callers never see the private classes, and the
   * default values are the same as the class constructors.
   */
  companion object {
    fun actionMapsFragmentToCitiesActivity(): NavDirections =
        ActionOnlyNavDirections(R.id.action_mapsFragment_to_CitiesActivity)

    fun actionMapToCustomConversationActivity(
      codeEtab: String,
      atMedium: String? = null,
      atCampaign: String? = null,
      atCreation: String? = null,
      appId: String = "null"
    ): NavDirections = ActionMapToCustomConversationActivity(codeEtab, atMedium, atCampaign,
        atCreation, appId)

    fun actionMapToTechnicalProblemDialog(): NavDirections =
        ActionOnlyNavDirections(R.id.action_map_to_technicalProblemDialog)

    fun actionMapToTurnGpsOn(): NavDirections =
        ActionOnlyNavDirections(R.id.action_map_to_turnGpsOn)

    fun actionMapToWebViewFragment2(url: String): NavDirections =
        ActionMapToWebViewFragment2(url)

    /**
     * Takes the same parameters as actionMapToCustomConversationActivity but returns a different
     * action, so the two differ only in which destination they open.
     */
    fun actionMapToConversations(
      codeEtab: String,
      atMedium: String? = null,
      atCampaign: String? = null,
      atCreation: String? = null,
      appId: String = "null"
    ): NavDirections = ActionMapToConversations(codeEtab, atMedium, atCampaign, atCreation, appId)

    fun actionMapToConversationTechnicalErrorDialogFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_map_to_conversationTechnicalErrorDialogFragment)

    fun actionMapToTechnicalErrorDialogFragment(isRetry: Boolean = true): NavDirections =
        ActionMapToTechnicalErrorDialogFragment(isRetry)

    fun actionMapToDetailedSheetFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_map_to_detailed_Sheet_Fragment)

    fun actionMapToLeaveReviewsActivity(
      codeEtab: String,
      rating: Float = 0f,
      connectionCode: String = "",
      activityCode: String = "",
      isHealthRegulated: Boolean = false
    ): NavDirections = ActionMapToLeaveReviewsActivity(codeEtab, rating, connectionCode,
        activityCode, isHealthRegulated)

    fun actionMapToSendPictureActivity(codeEtab: String, connectionCode: String = ""): NavDirections
        = ActionMapToSendPictureActivity(codeEtab, connectionCode)

    /**
     * Passes the call on to NavCitiesDirections, so the action id and Bundle layout are set there.
     * This screen only exposes that global action with the same defaults.
     */
    fun actionGlobalConnectionActivity(
      tabBarVisibility: Boolean = true,
      contributiveFlow: String = "",
      codeEtab: String = "",
      connectionCode: String = ""
    ): NavDirections = NavCitiesDirections.actionGlobalConnectionActivity(
      tabBarVisibility,
      contributiveFlow,
      codeEtab, connectionCode)
  }

  /**
   * Uses the same Bundle keys and defaults as ActionMapToCustomConversationActivity, so any key
   * change must be made in both classes to keep the two destinations consistent.
   */
  private data class ActionMapToConversations(
    val codeEtab: String,
    val atMedium: String? = null,
    val atCampaign: String? = null,
    val atCreation: String? = null,
    val appId: String = "null"
  ) : NavDirections {
    override val actionId: Int = R.id.action_map_to_conversations

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("codeEtab", this.codeEtab)
        result.putString("at_medium", this.atMedium)
        result.putString("at_campaign", this.atCampaign)
        result.putString("at_creation", this.atCreation)
        result.putString("appId", this.appId)
        return result
      }
  }
}
