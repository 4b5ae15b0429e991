/*
 * Builds the navigation directions that lead out of the search screen. A private data class
 * carries eleven optional values for the search-to-map action and turns them into a Bundle under
 * fixed keys. The companion's factories are the only way to get an instance. The global connection
 * action is simply forwarded to NavCitiesDirections. Callers pass the returned NavDirections to a
 * navigation controller, which reads actionId and arguments.
 */
package com.priletro.presentation.scenes.localmap.search

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.NavDirections
import com.priletro.presentation.NavCitiesDirections
import com.priletro.presentation.R

/**
 * The private constructor leaves the companion object as the only entry point.
 */
class SearchFragmentDirections private constructor() {
  /**
   * As a data class, two instances with equal argument values compare equal.
   */
  private data class ActionSearchToMap(
    val codeEtab: String? = null,
    val particular: String? = null,
    val locationId: String? = null,
    val activity: String? = null,
    val contributionType: String? = null,
    val connectionCode: String? = null,
    val error: String? = null,
    val atMedium: String? = null,
    val atCampaign: String? = null,
    val atCreation: String? = null,
    val fromDiscovery: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_search_to_map

    override val arguments: Bundle
      @SuppressLint("SyntheticAccessor")
      get() {
        // A new Bundle is built on every read, so a caller that edits it does not change this
        // object; null strings are still stored under their keys.
        val result = Bundle()
        result.putString("codeEtab", this.codeEtab)
        result.putString("particular", this.particular)
        result.putString("locationId", this.locationId)
        result.putString("activity", this.activity)
        result.putString("contributionType", this.contributionType)
        result.putString("connectionCode", this.connectionCode)
        result.putString("error", this.error)
        // These three keys use snake_case while the properties use camelCase, so the receiving
        // screen must read these exact keys.
        result.putString("at_medium", this.atMedium)
        result.putString("at_campaign", this.atCampaign)
        result.putString("at_creation", this.atCreation)
        // fromDiscovery is always written and is false when not given.
        result.putBoolean("fromDiscovery", this.fromDiscovery)
        return result
      }
  }

  companion object {
    public fun actionSearchToMap(
      codeEtab: String? = null,
      particular: String? = null,
      locationId: String? = null,
      activity: String? = null,
      contributionType: String? = null,
      connectionCode: String? = null,
      error: String? = null,
      atMedium: String? = null,
      atCampaign: String? = null,
      atCreation: String? = null,
      fromDiscovery: Boolean = false,
    ): NavDirections = ActionSearchToMap(codeEtab, particular, locationId, activity, contributionType,
        connectionCode, error, atMedium, atCampaign, atCreation, fromDiscovery)

    /**
     * Unlike the map action, these parameters are non-null with defaults and are forwarded
     * unchanged.
     */
    public fun actionGlobalConnectionActivity(
      tabBarVisibility: Boolean = true,
      contributiveFlow: String = "",
      codeEtab: String = "",
      connectionCode: String = "",
    ): NavDirections = NavCitiesDirections.actionGlobalConnectionActivity(tabBarVisibility,
        contributiveFlow, codeEtab, connectionCode)
  }
}
