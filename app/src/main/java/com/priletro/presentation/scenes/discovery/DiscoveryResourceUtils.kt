/*
 * Supplies the discovery screen's strings to the domain layer by reading Android resources through
 * the given Context.
 */
package com.priletro.presentation.scenes.discovery

import android.content.Context
import androidx.annotation.StringRes
import com.priletro.domain.resources.StringResources
import com.priletro.presentation.R

class DiscoveryResourceUtils(private val context: Context) : StringResources.DiscoveryStrings {
    private fun getStringFormResId(
        @StringRes resId: Int,
    ): String {
        return context.getString(resId)
    }

    /**
     * The string is looked up again on each access, so it follows the context's current
     * configuration.
     */
    override val toolBarTitle: String
        get() { return getStringFormResId(R.string.discovery_title) }
}
