/*
 * Serves zone-definition labels to domain code through StringResources.DefineZoneStrings. Plain
 * labels go through one private lookup on the context. The tooltip message also runs its resource
 * through String.format, with the city name as the only argument.
 */
package com.priletro.presentation.ui.resource

import android.content.Context
import com.priletro.domain.resources.StringResources
import com.priletro.presentation.R

class DefineZoneResourceUtils(private val context: Context) : StringResources.DefineZoneStrings {

    private fun getStringFromResId(resId: Int): String = context.getString(resId)

    /**
     * No locale is passed, so String.format uses the device's default formatting locale.
     */
    private fun getStringFormat(resId: Int, argument : String): String {
        return String.format(getStringFromResId(resId), argument)
    }

    override val manageCities: String
        get() = getStringFromResId(R.string.city_manage)

    override val addCity: String
        get() = getStringFromResId(R.string.add)

    override val nearMe: String
        get() = getStringFromResId(R.string.use_location)

    override val reversed: String
        get() = getStringFromResId(R.string.city_reversed)

    override fun toolTipMessage(cityName: String): String {
        // For example, cityName "Lyon" replaces the template's single placeholder.
        return getStringFormat(R.string.city_tooltip_message, cityName)
    }
}
