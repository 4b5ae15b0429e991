/*
 * Supplies the settings strings that the domain layer asks for through
 * StringResources.SettingsStrings. Each string is read from Android resources through the given
 * Context.
 */
package com.priletro.presentation.scenes.settings.about

import android.content.Context

import com.priletro.domain.resources.StringResources
import com.priletro.presentation.R

class SettingsResourceUtils(
    private val context: Context
) : StringResources.SettingsStrings {

    private fun getStringFormResId(resId: Int): String {
        return context.getString(resId)
    }

    /**
     * Read again on every access, never cached.
     */
    override val statistics: String
        get() = getStringFormResId(R.string.settings_statistic_description)
}
