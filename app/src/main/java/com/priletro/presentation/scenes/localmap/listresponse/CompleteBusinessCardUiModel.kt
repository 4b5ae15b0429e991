/*
 * Carries the data behind one business card for a single establishment, as a subtype of
 * BusinessCardUiModel. Most fields are fixed at construction. isFavorite and favorite are var, so
 * favorite state can be changed in place, and doing so changes equals and hashCode. activity is
 * computed on each read from the activities list.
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
import com.priletro.presentation.scenes.home.ProContentListType
import com.priletro.presentation.scenes.localmap.businesscard.UiSchedulePreview
import com.priletro.presentation.scenes.transactional.TransactionalCta
import com.priletro.presentation.ui.views.review.MiniReviewViewModel

/**
 * Unlisted optional fields default to null, except isProfessional, which defaults to true;
 * required fields such as statMetaData and isBestReview have no default.
 */
data class CompleteBusinessCardUiModel(
    val codeEtab: String,
    val activities: List<String>,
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
    val placeHolder: ((ProContentListType) -> Int)? = null,
    val responseSection: ProContentListType? = null,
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
    val isDistanceVisible: Boolean? = null,
) : BusinessCardUiModel() {
    /**
     * Declared outside the constructor, so it is left out of equals and copy; for example,
     * ["Bakery", "Cafe"] yields "Bakery", and an empty list yields "".
     */
    val activity: String
        get() = if (activities.isNotEmpty()) activities[ACTIVITY_INDEX] else EMPTY_VALUE

    companion object {
        /**
         * Index 0 selects the first listed activity as the one shown.
         */
        private const val ACTIVITY_INDEX = 0
        private const val EMPTY_VALUE = ""
    }
}
