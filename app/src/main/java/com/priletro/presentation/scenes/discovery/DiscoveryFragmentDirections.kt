/*
 * Builds the navigation actions that leave the discovery screen. actionDiscoveryToMap wraps its
 * eleven arguments in a private NavDirections value whose Bundle is built on each read.
 * actionGlobalConnectionActivity only forwards to NavCitiesDirections. The private constructor
 * leaves the class as a namespace for its companion functions.
 */
package com.priletro.presentation.scenes.discovery

import android.os.Bundle
import androidx.navigation.NavDirections
import com.priletro.presentation.NavCitiesDirections
import com.priletro.presentation.R

class DiscoveryFragmentDirections private constructor() {
    /**
     * It is private, so callers only ever see the NavDirections interface, while data class
     * equality still compares all eleven fields.
     */
    private data class ActionDiscoveryToMap(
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
        override val actionId: Int = R.id.action_discovery_to_map

        /**
         * A new Bundle is built on every read, and null strings are stored as null-valued keys.
         * The at_ keys use the same names that DiscoveryFragmentArgs reads, while the other keys
         * are camelCase.
         */
        override val arguments: Bundle
            get() {
            val __result = Bundle()
            __result.putString("codeEtab", this.codeEtab)
            __result.putString("particular", this.particular)
            __result.putString("locationId", this.locationId)
            __result.putString("activity", this.activity)
            __result.putString("contributionType", this.contributionType)
            __result.putString("connectionCode", this.connectionCode)
            __result.putString("error", this.error)
            __result.putString("at_medium", this.atMedium)
            __result.putString("at_campaign", this.atCampaign)
            __result.putString("at_creation", this.atCreation)
            // fromDiscovery is always written, as false unless the caller passes true.
            __result.putBoolean("fromDiscovery", this.fromDiscovery)
            return __result
        }
    }

    companion object {
        fun actionDiscoveryToMap(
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
        ): NavDirections = ActionDiscoveryToMap(codeEtab, particular, locationId, activity,
                contributionType, connectionCode, error, atMedium, atCampaign, atCreation,
                fromDiscovery)

        /**
         * Unlike the map action, the defaults here are true and empty strings rather than null.
         */
        fun actionGlobalConnectionActivity(
            tabBarVisibility: Boolean = true,
            contributiveFlow: String = "",
            codeEtab: String = "",
            connectionCode: String = ""
        ): NavDirections =
                NavCitiesDirections.actionGlobalConnectionActivity(tabBarVisibility, contributiveFlow,
                codeEtab, connectionCode)
    }
}
