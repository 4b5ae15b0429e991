/*
 * Builds the navigation requests for each destination reachable from the home screen. Each factory
 * in the companion returns a NavDirections: its actionId names a navigation action, and its
 * arguments Bundle carries the values for that action. Callers hand the result to a NavController.
 * Actions without arguments use ActionOnlyNavDirections, which supplies an empty bundle. Actions
 * with arguments use private data classes that build a new Bundle each time arguments is read. The
 * global connection action is passed on to NavCitiesDirections, so its bundle is built in one
 * place.
 */
package com.priletro.presentation.scenes.home

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.priletro.presentation.NavCitiesDirections
import com.priletro.presentation.R
import com.priletro.presentation.scenes.detailedSheet.adapters.MediaUiModel

/**
 * The private constructor means no instances are ever made; callers reach everything through the
 * companion factories.
 */
class HomeFragmentDirections private constructor() {
  /**
   * Every field here is optional. Bundle.putString still stores the key when the value is null, so
   * the destination finds each key present, holding null.
   */
  private data class ActionHomeFragmentToMap(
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
    /**
     * The action id is fixed per class, so the only thing that varies between two instances is the
     * argument values.
     */
    override val actionId: Int = R.id.action_homeFragment_to_map

    /**
     * The bundle keys must match the argument names the destination reads. The campaign fields are
     * camelCase in Kotlin but go in under snake_case keys such as at_medium, so renaming the
     * property alone does not change the key.
     */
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
        // This is the only non-string value; it falls back to false when the caller omits it.
        result.putBoolean("fromDiscovery", this.fromDiscovery)
        return result
      }
  }

  /**
   * Some defaults are null and others are an empty string. Calling with only what = "pizza" yields
   * a bundle with shortcut, atMedium, atCampaign, atCreation, atFormat and atVariant set to null,
   * and the other eight keys set to "".
   */
  private data class ActionHomeFragmentToSearch(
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
    val univers: String = ""
  ) : NavDirections {
    /**
     * This id must be a valid action from the current destination for navigation to succeed.
     */
    override val actionId: Int = R.id.action_homeFragment_to_search

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("shortcut", this.shortcut)
        result.putString("what", this.what)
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

  /**
   * The url is required and has no default, so the destination always receives a non-null string.
   */
  private data class ActionHomeToWebViewFragment2(
    val url: String
  ) : NavDirections {
    override val actionId: Int = R.id.action_home_to_webViewFragment2

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("url", this.url)
        return result
      }
  }

  /**
   * The medias array goes into the bundle through putParcelableArray, so MediaUiModel has to be
   * Parcelable. This code does not check selectedIndex against the size of medias.
   */
  private data class ActionHomeToMediaSlideShow(
    val selectedIndex: Int,
    val codeActivity: String,
    val codeEtab: String,
    val medias: Array<MediaUiModel>
  ) : NavDirections {
    override val actionId: Int = R.id.action_home_to_mediaSlideShow

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putInt("selectedIndex", this.selectedIndex)
        result.putString("codeActivity", this.codeActivity)
        result.putString("codeEtab", this.codeEtab)
        result.putParcelableArray("medias", this.medias)
        return result
      }
  }

  /**
   * codeEtab is the one required value. rating defaults to 0.toFloat(), which is 0f, and is stored
   * as a float.
   */
  private data class ActionHomeToLeaveReviewsActivity(
    val codeEtab: String,
    val rating: Float = 0.toFloat(),
    val connectionCode: String = "",
    val activityCode: String = "",
    val isHealthRegulated: Boolean = false
  ) : NavDirections {
    override val actionId: Int = R.id.action_home_to_leaveReviewsActivity

    override val arguments: Bundle
      get() {
        val result = Bundle()
        result.putString("codeEtab", this.codeEtab)
        result.putFloat("rating", this.rating)
        result.putString("connectionCode", this.connectionCode)
        result.putString("activityCode", this.activityCode)
        result.putBoolean("isHealthRegulated", this.isHealthRegulated)
        return result
      }
  }

  /**
   * Each factory's parameter defaults mirror those of the data class it builds, so leaving out an
   * argument here gives the same bundle value as leaving it out there.
   */
  companion object {
    fun actionHomeFragmentToSettingsActivity(): NavDirections =
        ActionOnlyNavDirections(R.id.action_homeFragment_to_settingsActivity)

    /**
     * The arguments are passed by position, and ten of them are String?, so swapping two in this
     * call would still compile but would put values under the wrong bundle keys.
     */
    fun actionHomeFragmentToMap(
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
        fromDiscovery: Boolean = false
    ): NavDirections = ActionHomeFragmentToMap(
        codeEtab,
        particular, locationId, activity, contributionType, connectionCode, error, atMedium,
        atCampaign, atCreation, fromDiscovery)

    /**
     * This call is also positional: thirteen String parameters, some nullable and some not, must
     * keep the constructor's order.
     */
    fun actionHomeFragmentToSearch(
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
        univers: String = ""
    ): NavDirections = ActionHomeFragmentToSearch(
        shortcut,
        what, atMedium, atCampaign, atCreation, atFormat, atVariant, where, mnemo, dpa, suggestion,
        sort, pageType, univers)

    /**
     * This is a plain action: it carries no arguments, only the action id.
     */
    fun actionHomeToTurnGpsOn(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_turnGpsOn)

    fun actionHomeToWebViewFragment2(url: String): NavDirections =
        ActionHomeToWebViewFragment2(url)

    fun actionHomeToGeolocationDialogFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_geolocationDialogFragment)

    fun actionHomeToHistoryFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_historyFragment)

    fun actionHomeToCitySearchFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_home_to_citySearchFragment)

    /**
     * All four values are required; the caller must supply the index together with the array it
     * points into.
     */
    fun actionHomeToMediaSlideShow(
        selectedIndex: Int,
        codeActivity: String,
        codeEtab: String,
        medias: Array<MediaUiModel>
    ): NavDirections = ActionHomeToMediaSlideShow(
        selectedIndex, codeActivity,
        codeEtab, medias)

    /**
     * Only codeEtab must be given. The other four values take the same defaults as
     * ActionHomeToLeaveReviewsActivity.
     */
    fun actionHomeToLeaveReviewsActivity(
        codeEtab: String,
        rating: Float = 0.toFloat(),
        connectionCode: String = "",
        activityCode: String = "",
        isHealthRegulated: Boolean = false
    ): NavDirections = ActionHomeToLeaveReviewsActivity(
        codeEtab, rating, connectionCode,
        activityCode, isHealthRegulated)

    /**
     * This builds no data class of its own. Unlike the other factories, tabBarVisibility defaults
     * to true, and the rest of the values are forwarded in the same order.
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
