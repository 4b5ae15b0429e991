/*
 * Carries five optional campaign strings for the discovery screen and converts them to and from a
 * Bundle or a SavedStateHandle. The two writers put each field under a fixed snake_case key, and
 * the two readers look up the same keys. A Bundle or handle written by this class therefore reads
 * back into an equal instance. No argument is required: any key that is absent is read as null,
 * matching the constructor defaults. A change to a key must be made in all four methods, or values
 * will silently come back as null.
 */
package com.priletro.presentation.scenes.discovery

import android.os.Bundle
import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavArgs

/**
 * Every field defaults to null, so DiscoveryFragmentArgs() is a valid value when the screen is
 * opened with no arguments.
 */
data class DiscoveryFragmentArgs(
    val atMedium: String? = null,
    val atCampaign: String? = null,
    val atCreation: String? = null,
    val atFormat: String? = null,
    val atVariant: String? = null
) : NavArgs {
    /**
     * Null fields are still written as keys with null values, so fromBundle sees containsKey true
     * and getString returns null, giving the same result as an absent key.
     */
    fun toBundle(): Bundle {
        val __result = Bundle()
        __result.putString("at_medium", this.atMedium)
        __result.putString("at_campaign", this.atCampaign)
        __result.putString("at_creation", this.atCreation)
        __result.putString("at_format", this.atFormat)
        __result.putString("at_variant", this.atVariant)
        return __result
    }

    /**
     * As with toBundle, null fields become keys holding null rather than being left out.
     */
    fun toSavedStateHandle(): SavedStateHandle {
        val __result = SavedStateHandle()
        __result["at_medium"] = this.atMedium
        __result["at_campaign"] = this.atCampaign
        __result["at_creation"] = this.atCreation
        __result["at_format"] = this.atFormat
        __result["at_variant"] = this.atVariant
        return __result
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): DiscoveryFragmentArgs {
            // The class loader is set before any read, so the Bundle unparcels with this class's
            // loader.
            bundle.classLoader = DiscoveryFragmentArgs::class.java.classLoader
            // Each field uses the same pattern. For example, a Bundle holding only at_medium =
            // "email" yields atMedium "email" and null for the other four fields.
            val __atMedium : String?
            if (bundle.containsKey("at_medium")) {
                __atMedium = bundle.getString("at_medium")
            } else {
                __atMedium = null
            }
            val __atCampaign : String?
            if (bundle.containsKey("at_campaign")) {
                __atCampaign = bundle.getString("at_campaign")
            } else {
                __atCampaign = null
            }
            val __atCreation : String?
            if (bundle.containsKey("at_creation")) {
                __atCreation = bundle.getString("at_creation")
            } else {
                __atCreation = null
            }
            val __atFormat : String?
            if (bundle.containsKey("at_format")) {
                __atFormat = bundle.getString("at_format")
            } else {
                __atFormat = null
            }
            val __atVariant : String?
            if (bundle.containsKey("at_variant")) {
                __atVariant = bundle.getString("at_variant")
            } else {
                __atVariant = null
            }
            return DiscoveryFragmentArgs(
                __atMedium,
                __atCampaign,
                __atCreation,
                __atFormat,
                __atVariant
            )
        }

        @JvmStatic
        fun fromSavedStateHandle(savedStateHandle: SavedStateHandle):
                DiscoveryFragmentArgs {
            // The contains checks mirror fromBundle, so a missing key and a key stored with null
            // both give null.
            val __atMedium : String?
            if (savedStateHandle.contains("at_medium")) {
                __atMedium = savedStateHandle["at_medium"]
            } else {
                __atMedium = null
            }
            val __atCampaign : String?
            if (savedStateHandle.contains("at_campaign")) {
                __atCampaign = savedStateHandle["at_campaign"]
            } else {
                __atCampaign = null
            }
            val __atCreation : String?
            if (savedStateHandle.contains("at_creation")) {
                __atCreation = savedStateHandle["at_creation"]
            } else {
                __atCreation = null
            }
            val __atFormat : String?
            if (savedStateHandle.contains("at_format")) {
                __atFormat = savedStateHandle["at_format"]
            } else {
                __atFormat = null
            }
            val __atVariant : String?
            if (savedStateHandle.contains("at_variant")) {
                __atVariant = savedStateHandle["at_variant"]
            } else {
                __atVariant = null
            }
            return DiscoveryFragmentArgs(
                __atMedium,
                __atCampaign,
                __atCreation,
                __atFormat,
                __atVariant
            )
        }
    }
}
