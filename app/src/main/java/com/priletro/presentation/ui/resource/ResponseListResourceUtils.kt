/*
 * Provides response-list titles, the sort prefix, URL strings and a pluralized result count to
 * domain code through StringResources.ResponseListStrings, each resolved from the context when
 * read.
 */
package com.priletro.presentation.ui.resource

import android.content.Context
import com.priletro.domain.resources.StringResources
import com.priletro.presentation.R

class ResponseListResourceUtils(private val context: Context) : StringResources.ResponseListStrings {

    override val clusterTitle: String
        get() = context.getString(R.string.response_list_cluster_result)

    override val particularClusterTitle: String
        get() = context.getString(R.string.response_list_cluster_result_particular)

    override val sortPrefix: String
        get() = context.getString(R.string.sort_prefix)

    override val superProUrl: String
        get() = context.getString(R.string.super_pro_url)

    override val cqlrUrl: String
        get() = context.getString(R.string.cqlr_url)

    /**
     * quantity is passed twice: once to pick the plural form for the current locale, and once to
     * fill the format argument, so 3 selects the plural text with 3 inserted.
     */
    override fun searchCountTitle(quantity: Int): String {
        return context.resources.getQuantityString(R.plurals.count_suffix, quantity,
            quantity
        )
    }
}
