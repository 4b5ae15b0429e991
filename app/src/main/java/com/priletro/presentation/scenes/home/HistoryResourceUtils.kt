/*
 * Supplies the history texts required by StringResources.HistoryStrings by reading Android string
 * resources through the given Context.
 */
package com.priletro.presentation.scenes.home

import android.content.Context
import androidx.annotation.StringRes
import com.priletro.domain.resources.StringResources
import com.priletro.presentation.R

class HistoryResourceUtils(
    private val context: Context,
) : StringResources.HistoryStrings {
    private fun getStringFormResId(
        @StringRes resId: Int,
    ): String = context.getString(resId)

    /**
     * Each read of this getter or of yesterday goes back to the Context, so no text is cached
     * here.
     */
    override val today: String get() = getStringFormResId(R.string.today)

    override val yesterday: String get() = getStringFormResId(R.string.yesterday)

    /**
     * The given where is inserted as the format argument of the history_item_where string.
     */
    override fun wherePrefix(where: String): String = context.resources.getString(R.string.history_item_where, where)
}
