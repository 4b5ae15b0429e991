/*
 * Builds the navigation actions that lead away from the favorite screen, each pairing a
 * destination action id with the argument bundle that destination reads. Callers reach them only
 * through the companion factories, which return them as plain NavDirections and keep the concrete
 * classes private. Each bundle is assembled on demand from the action's fields, so factory
 * defaults become the values received when a caller omits them. The global connection action is
 * forwarded to the shared cities directions.
 */
package com.priletro.presentation.scenes.favorite

import android.os.Bundle
import androidx.navigation.NavDirections
import com.priletro.presentation.NavCitiesDirections
import com.priletro.presentation.R

/**
 * The private constructor leaves the companion object as the only entry point, so no instance of
 * this outer class is ever made.
 */
class FavoriteFragmentDirections private constructor() {
  /**
   * As a data class, two search actions with equal fields compare equal by value.
   */
  private data class ActionFavoriteToSearch(
    val shortcut: String? = null,
    val what: String = "",
    val atMedium: String? = null,
    val atCampaign: String? = null,
    val atCreation: String? = null,
    val atFormat: String? = null,
    val atVariant: String? = null,
    val where: String = "",
    val mnemo: String = "",
    val dpa: String = "",
    val suggestion: String = "",
    val sort: String = "",
    val pageType: String = "",
    val univers: String = "",
  ) : NavDirections {
    override val actionId: Int = R.id.action_favorite_to_search

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        // A fresh Bundle is built on every read, so changing a returned bundle does not affect
        // later reads.
        val result = Bundle()
        // Null optional values are still stored under their key, so the destination finds the key
        // present with a null value rather than absent.
        result.putString("shortcut", this.shortcut)
        result.putString("what", this.what)
        // Tracking keys use snake case unlike the property names, so the destination must read
        // "at_medium", not "atMedium".
        result.putString("at_medium", this.atMedium)
        result.putString("at_campaign", this.atCampaign)
        result.putString("at_creation", this.atCreation)
        result.putString("at_format", this.atFormat)
        result.putString("at_variant", this.atVariant)
        result.putString("where", this.where)
        result.putString("mnemo", this.mnemo)
        result.putString("dpa", this.dpa)
        result.putString("suggestion", this.suggestion)
        result.putString("sort", this.sort)
        result.putString("pageType", this.pageType)
        result.putString("univers", this.univers)
        return result
      }
  }

  private data class ActionFavoriteToMap(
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
    val fromDiscovery: Boolean = false,
  ) : NavDirections {
    override val actionId: Int = R.id.action_favorite_to_map

    @Suppress("CAST_NEVER_SUCCEEDS")
    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("codeEtab", this.codeEtab)
        result.putString("particular", this.particular)
        result.putString("locationId", this.locationId)
        result.putString("activity", this.activity)
        result.putString("contributionType", this.contributionType)
        result.putString("connectionCode", this.connectionCode)
        result.putString("error", this.error)
        result.putString("at_medium", this.atMedium)
        result.putString("at_campaign", this.atCampaign)
        result.putString("at_creation", this.atCreation)
        // This is the only non-string argument. For example, actionFavoriteToMap(codeEtab = "X")
        // yields codeEtab "X", every other string null and fromDiscovery false.
        result.putBoolean("fromDiscovery", this.fromDiscovery)
        return result
      }
  }

  companion object {
    /**
     * The defaults match the data class's own, so omitted parameters reach the bundle as null or
     * empty strings.
     */
    public fun actionFavoriteToSearch(
      shortcut: String? = null,
      what: String = "",
      atMedium: String? = null,
      atCampaign: String? = null,
      atCreation: String? = null,
      atFormat: String? = null,
      atVariant: String? = null,
      where: String = "",
      mnemo: String = "",
      dpa: String = "",
      suggestion: String = "",
      sort: String = "",
      pageType: String = "",
      univers: String = "",
    ): NavDirections = ActionFavoriteToSearch(shortcut, what, atMedium, atCampaign, atCreation,
        atFormat, atVariant, where, mnemo, dpa, suggestion, sort, pageType, univers)

    public fun actionFavoriteToMap(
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
    ): NavDirections = ActionFavoriteToMap(codeEtab, particular, locationId, activity,
        contributionType, connectionCode, error, atMedium, atCampaign, atCreation, fromDiscovery)

    /**
     * Passes its arguments unchanged to the cities graph's global action. By default the tab bar
     * stays visible and all three strings are empty.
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
