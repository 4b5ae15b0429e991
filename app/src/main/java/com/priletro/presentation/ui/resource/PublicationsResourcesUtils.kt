/*
 * Supplies the lunch and dinner menu title strings to domain code, looking each one up in the
 * context's resources on every property read.
 */
package com.priletro.presentation.ui.resource

import android.content.Context
import com.priletro.domain.resources.StringResources
import com.priletro.presentation.R

class PublicationsResourcesUtils (private val context: Context) : StringResources.PublicationsContentStrings {
    override val menuDateLunch: String
        get() = context.getString(R.string.media_title_lunch)

    override val menuDateDinner: String
        get() = context.getString(R.string.media_title_dinner)
}
