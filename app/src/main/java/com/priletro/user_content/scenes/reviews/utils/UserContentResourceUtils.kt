/*
 * Supplies review-related texts, links and the sort options as plain strings by resolving Android
 * resource ids through the given Context, behind the StringResources.ReviewStrings interface. Each
 * override is a one-line lookup: some read this module's resources, others the presentation
 * module's.
 */
package com.priletro.user_content.scenes.reviews.utils

import android.content.Context
import androidx.annotation.ArrayRes
import androidx.annotation.StringRes
import com.priletro.user_content.R
import com.priletro.user_content.domain.resources.StringResources

/**
 * Every call resolves its resource again, so nothing is cached and results follow the context's
 * current configuration, such as its locale.
 */
class UserContentResourceUtils(
    private val context: Context
) : StringResources.ReviewStrings {

    private fun getStringFormResId(@StringRes resId: Int) = context.getString(resId)

    private fun getStringArrayFormResId(@ArrayRes resId: Int): Array<String> = context.resources.getStringArray(resId)

    override fun getGlobarReviewRating() = getStringFormResId(R.string.leave_review_global_note)

    override fun getKnowMoreLink() = getStringFormResId(com.priletro.presentation.R.string.review_mention_legal_url)

    override fun getGeneralConditionsLink() = getStringFormResId(com.priletro.presentation.R.string.review_condition_general_url)

    override fun getReportAbuseLink(): String = getStringFormResId(R.string.review_report_abuse_url)

    override fun getAnswerClientLink(): String = getStringFormResId(com.priletro.presentation.R.string.review_response_toclient_url)

    /**
     * The string array is copied into a List that keeps the resource's order.
     */
    override fun getSortedList(): List<String> = getStringArrayFormResId(com.priletro.presentation.R.array.sort_list).toList()

    override fun getMediaCguUrl(): String = getStringFormResId(R.string.media_cgu_url)

    override fun getBusinessCenterUrl(): String = getStringFormResId(R.string.business_center_url)

    override fun getPersonnalDataUrl(): String = getStringFormResId(R.string.personal_data_url)

    override fun getPersonnalData(): String = getStringFormResId(R.string.review_cgu)

    override fun getPatientCharter(): String = getStringFormResId(R.string.patient_charter_url)
}
