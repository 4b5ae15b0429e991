/*
 * Builds schedule state labels for domain code. Fixed states such as closed or open all week come
 * straight from string resources. Timed states format a resource with one argument through a
 * private helper. Integer times are turned into decimal strings first, so every timed template
 * must accept a string argument; a %d placeholder would throw at format time.
 */
package com.priletro.presentation.ui.resource

import android.content.Context
import com.priletro.domain.resources.StringResources
import com.priletro.presentation.R

class ScheduleResourceUtils(private val context: Context) : StringResources.ScheduleStrings {

    private fun getStringFromResId(resId: Int): String {
        return context.getString(resId)
    }

    /**
     * The argument is inserted as text, and the default locale applies because none is given.
     */
    private fun getStringFormat(resId: Int, argument : String): String {
        return String.format(getStringFromResId(resId), argument)
    }

    override val openAllDayLabel: String
        get() = getStringFromResId(R.string.schedule_state_openday)

    override val openAllWeekLabel: String
        get() = getStringFromResId(R.string.schedule_state_open)

    override val closedLabel: String
        get() = getStringFromResId(R.string.schedule_state_closed)

    override val closedForGoodLabel: String
        get() = getStringFromResId(R.string.schedule_state_closed_forgood)

    /**
     * For example, time 15 becomes "15" and replaces the closing template's placeholder.
     */
    override fun closedInLabel(time: Int): String {
        return getStringFormat(R.string.schedule_state_closein, time.toString())
    }

    /**
     * The time arrives already formatted as a String and is inserted unchanged.
     */
    override fun openUntilLabel(time: String): String {
        return getStringFormat(R.string.schedule_state_openuntil, time)
    }

    override fun openInLabel(time: Int): String {
        return getStringFormat(R.string.schedule_state_openin, time.toString())
    }

    override fun openAtLabel(time: String): String {
        return getStringFormat(R.string.schedule_state_openat, time)
    }

}
