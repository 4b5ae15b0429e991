/*
 * Supplies the detailed-sheet strings by reading Android string resources through the given
 * Context. Every property getter goes through one private helper and re-reads the resource on each
 * access, so nothing is cached. Some of these values are format patterns: createRouteShare and
 * createDescriptionUrl fill their placeholder with an establishment code via String.format.
 */
package com.priletro.presentation.scenes.detailedSheet

import android.content.Context

import com.priletro.domain.resources.StringResources
import com.priletro.presentation.R

class DetailedSheetResourceUtils (private val context: Context) : StringResources.DetailedSheetStrings {

    /**
     * An id with no matching resource makes context.getString throw Resources.NotFoundException.
     */
    private fun getStringFormResId(resId: Int): String{
        return context.getString(resId)
    }

    override val shareTitle: String
        get() = getStringFormResId(R.string.share_title)
    override val shareProUrl: String
        get() = getStringFormResId(R.string.share_pro_page_url)
    override val shareResUrl: String
        get() = getStringFormResId(R.string.share_res_page_url)
    override val superProUrl: String
        get() = getStringFormResId(R.string.super_pro_url)
    override val editLinkUrl: String
        get() = getStringFormResId(R.string.description_url)
    override val shareEmailTitle: String
        get() = getStringFormResId(R.string.share_email_title)
    override val shareEmailText: String
        get() = getStringFormResId(R.string.share_email_text)
}
