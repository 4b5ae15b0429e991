/*
 * Defines a closed set of item variants for a response list. Variants with no data are singletons,
 * and the rest are data classes compared by their constructor values. The business card variant
 * carries listing data and derives two things from it: its first activity label and a placeholder
 * drawable chosen from its activity codes.
 */
package com.priletro.presentation.scenes.localmap.listresponse

import com.priletro.domain.resources.models.BusinessCardStatMetaData
import com.priletro.domain.resources.models.ContactLinkUiModel
import com.priletro.domain.resources.models.CustomerRelationshipData
import com.priletro.domain.resources.models.Distance
import com.priletro.domain.resources.models.FuelUiModel
import com.priletro.domain.resources.models.LocalFavorite
import com.priletro.domain.resources.models.Location
import com.priletro.domain.resources.models.TagType
import com.priletro.presentation.R
import com.priletro.presentation.scenes.adview.AdType
import com.priletro.presentation.scenes.localmap.businesscard.UiSchedulePreview
import com.priletro.presentation.scenes.transactional.TransactionalCta
import com.priletro.presentation.ui.views.review.MiniReviewViewModel
import com.priletro.presentation.utils.isVisible

/**
 * Because the class is sealed, every subtype is declared here, so a when over a ResponseListItem
 * can cover all cases without an else branch.
 */
sealed class ResponseListItem {

    /**
     * Each data object has exactly one instance, so it equals only itself and gets a readable
     * toString of its own name.
     */
    data object LoadingSkeleton : ResponseListItem()
    data object MiniLrProgressBar : ResponseListItem()
    data object MiniLrShowList : ResponseListItem()
    data object DragBar : ResponseListItem()
    data class SearchResultCount(val text: String) : ResponseListItem()
    data class ClusterTitle(val text: String) : ResponseListItem()
    /**
     * Two banners are equal only when both type and hasSuite match, as with every data class here.
     */
    data class AdBannerItem(val type: AdType, val hasSuite: Boolean) : ResponseListItem()
    data object MiniLrNoResult : ResponseListItem()
    data object ErrorNetwork : ResponseListItem()
    data object ErrorTechnical : ResponseListItem()
    data class ErrorNoItemFound(val isYellowPages: Boolean, val adType: AdType) : ResponseListItem()
    data object CqLr : ResponseListItem()

    /**
     * The generated equals, hashCode and copy cover every constructor property, including the
     * mutable isFavorite and favorite. Changing either after the item is put in a hashed
     * collection changes its hash.
     */
    data class CompleteBusinessCardUiModel(
        val codeEtab: String,
        val activities: List<String>,
        val activitiesCodes: List<String>,
        val searchedActivityCode: String,
        val distance: Distance?,
        val schedule: UiSchedulePreview,
        val title: String,
        val knownAs: String?,
        val imageUrl: String?,
        val additionalInformation: String?,
        val miniReviewData: MiniReviewViewModel.ReviewData,
        val location: Location?,
        val budget: List<String>,
        val category: List<String>,
        val mainActivity: String,
        val tagType: TagType,
        val transactional: TransactionalCta?,
        val contactLink: ContactLinkUiModel? = null,
        val fuels: List<FuelUiModel>? = null,
        val statMetaData: BusinessCardStatMetaData,
        val customerRelationshipData: CustomerRelationshipData?,
        val isRanked: Boolean,
        var isFavorite: Boolean,
        var favorite: LocalFavorite?,
        val isProfessional: Boolean = true,
        val phoneNumber: String? = null,
        val missingTerms: String? = null,
        val address: String? = null,
        val isBestReview: Boolean,
        val isSuperPro: Boolean,
        val hideDistance: Boolean? = null
    ) : ResponseListItem() {
        // This is computed on each access and not stored, so it takes no part in equals. For
        // example, activities ["A", "B"] gives "A" and an empty list gives "".
        val activity: String
            get() = if (activities.isNotEmpty()) {
                activities[ACTIVITY_INDEX]
            } else {
                EMPTY_VALUE
            }

        // The result comes entirely from the imported isVisible applied to tagType.
        fun isTagVisible(): Boolean {
            return isVisible(tagType)
        }

        // Placeholder of the first activity code that has one, or null.
        fun getPlaceholderResId(): Int? {
            // Codes are checked in list order and matched as exact strings, so leading zeros
            // count: "717" does not match "00000717". For example, ["12345678", "46053000",
            // "54051900"] skips the first code and yields the fromagerie drawable, so the hotel
            // code is never reached. Several codes share one drawable, which is fine because each
            // string key in the when is distinct.
            activitiesCodes.forEach { code ->
                val drawable = when (code) {
                    "54051900" -> R.drawable.activity_placeholder_hotel
                    "54053000" -> R.drawable.activity_placeholder_francais
                    "54059000" -> R.drawable.activity_placeholder_residence_de_tourisme_
                    "46050900" -> R.drawable.activity_placeholder_boucherie_charcuterie
                    "46051200" -> R.drawable.activity_placeholder_boulangerie_pastisserie
                    "46052500" -> R.drawable.activity_placeholder_chocolaterie_confiserie
                    "46053000" -> R.drawable.activity_placeholder_fromagerie
                    "46053300" -> R.drawable.activity_placeholder_primeur
                    "46054500" -> R.drawable.activity_placeholder_boulangerie_pastisserie
                    "46055100" -> R.drawable.activity_placeholder_poissonnerie
                    "46057000" -> R.drawable.activity_placeholder_caviste
                    "00000717" -> R.drawable.activity_placeholder_restaurant_chinois
                    "00000732" -> R.drawable.activity_placeholder_restaurant_gastronomique
                    "00000737" -> R.drawable.activity_placeholder_restaurant_halal
                    "00000739" -> R.drawable.activity_placeholder_restaurant_indien
                    "00000743" -> R.drawable.activity_placeholder_italien
                    "00000746" -> R.drawable.activity_placeholder_restaurant_japonais
                    "00000749" -> R.drawable.activity_placeholder_brasserie
                    "00000787" -> R.drawable.activity_placeholder_poissonnerie
                    "00000827" -> R.drawable.activity_placeholder_hotel
                    "00000830" -> R.drawable.activity_placeholder_hotel
                    "00000832" -> R.drawable.activity_placeholder_hotel
                    "00000834" -> R.drawable.activity_placeholder_hotel
                    "00000836" -> R.drawable.activity_placeholder_hotel
                    "00000838" -> R.drawable.activity_placeholder_hotel
                    "00000840" -> R.drawable.activity_placeholder_hotel
                    "00000842" -> R.drawable.activity_placeholder_hotel
                    "00001003" -> R.drawable.activity_placeholder_creperie
                    "00001004" -> R.drawable.activity_placeholder_pizzeria
                    "00850003" -> R.drawable.activity_placeholder_boulangerie_pastisserie
                    "56051400" -> R.drawable.activity_placeholder_coiffeur
                    "56051700" -> R.drawable.activity_placeholder_pharmacie
                    "56051800" -> R.drawable.activity_placeholder_institut_de_beaute
                    "58203000" -> R.drawable.activity_placeholder_pharmacie
                    else -> null
                }
                // Since forEach is inline, this return leaves getPlaceholderResId itself, not just
                // the lambda. It ends the scan at the first code with a drawable.
                drawable?.let {
                    return it
                }
            }
            // This is reached when activitiesCodes is empty or none of its codes appears in the
            // table.
            return null
        }

        companion object {
            /**
             * Selects the first entry of activities for the activity property. That property reads
             * it only after checking that the list is not empty, so the index is always valid.
             */
            private const val ACTIVITY_INDEX = 0
            /**
             * Returned by activity when activities is empty.
             */
            private const val EMPTY_VALUE = ""
        }
    }
}
