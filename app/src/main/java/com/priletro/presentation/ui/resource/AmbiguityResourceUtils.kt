/*
 * Reads the ambiguity description and highlight color from the Android context each time they are
 * requested, for domain code that sees only StringResources.AmbiguityStrings.
 */
package com.priletro.presentation.ui.resource

import android.content.Context
import com.priletro.domain.resources.StringResources
import com.priletro.presentation.R

class AmbiguityResourceUtils(private val context: Context): StringResources.AmbiguityStrings {
    override fun description(query: String): String {
        // The query fills the format argument of the ambiguity description resource.
        return context.getString(R.string.ambiguity_description_text, query)
    }

    override val queryStringColor: Int
        get() = context.getColor(com.priletro.ui.R.color.color_alert)
}
