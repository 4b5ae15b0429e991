package com.priletro.presentation.ui.resource

import android.content.Context
import com.priletro.domain.resources.StringResources
import com.priletro.presentation.R

/**
 * Lunch and dinner titles are separate resources, so each needs a translation in every locale.
 */
class PublicationsResourcesUtils (private val context: Context) : StringResources.PublicationsContentStrings {
    override fun getMenuDateLunch(): String {
        return context.getString(R.string.media_title_lunch)
    }

    override fun getMenuDateDinner(): String {
        return context.getString(R.string.media_title_dinner)
    }
}
