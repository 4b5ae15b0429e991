package io.didomi.sdk

import com.google.gson.annotations.SerializedName

import io.didomi.sdk.models.DataProcessingNamespaces
import io.didomi.sdk.purpose.common.model.PurposeCategory

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Flags marked Transient are skipped by Gson and default to false after deserialization; they must
 * be filled in afterwards.
 */
@Parcelize
data class Purpose @JvmOverloads constructor(
    @SerializedName("id")
    override val id: String,
    @SerializedName("iabId")
    override val iabId: String? = null,
    @SerializedName("name")
    override var name: String = "",
    @SerializedName("description")
    override var description: String = "",
    @SerializedName("descriptionLegal")
    override var descriptionLegal: String? = null,
    @SerializedName("illustrations")
    override var illustrations: List<String>? = null,
    @Transient
    var isConsent: Boolean = false,
    @Transient
    var isEssential: Boolean = false,
    @Transient
    var isLegitimateInterest: Boolean = false,
    @Transient
    var isSpecialFeature: Boolean = false,
    @Suppress("unused")
    @Transient
    internal val type: String? = null,
    @SerializedName("namespaces")
    override val namespaces: DataProcessingNamespaces? = null
) : PurposeDetails, NamespacesHolder {
    /**
     * Kept out of both the parcel and Gson, so a copy made either way comes back with a null
     * category until it is set again.
     */
    @IgnoredOnParcel
    @Transient
    var category: PurposeCategory? = null

    /**
     * Return true if this purpose is a Consent and is not an Essential purpose
     */
    fun isConsentNotEssential(): Boolean {
        return isConsent && !isEssential
    }

    /**
     * Return true if this purpose is a Legitimate interest and is not an Essential purpose
     */
    fun isLegitimateInterestNotEssential(): Boolean {
        return isLegitimateInterest && !isEssential
    }

    /**
     * Returns true if it only requires a legitimate interest
     */
    fun isLegitimateInterestOnly(): Boolean {
        // True only when legitimate interest is set and neither consent nor essential is set.
        return isLegitimateInterestNotEssential() &&
            !isConsent
    }

    companion object {
        const val personalDataType = "personalDataType"
    }
}
