/*
 * Supplies user-facing texts for the summary, custom-view error and prestation string interfaces
 * by reading Android string resources from the given context. Plain labels are fetched directly,
 * while the date and calendar texts are filled into format templates.
 */
package com.priletro.transac.presentation.utils

import android.content.Context
import com.priletro.transac.R
import com.priletro.transac.domain.resources.StringResources

class SummaryResourceUtils(private val context: Context) :
    StringResources.SummaryString, StringResources.CustomViewsErrorMessage, StringResources.PrestationString {

    private fun getStringFormResId(resId: Int): String = context.getString(resId)
    /**
     * Both arguments always go to String.format, even when format1 is null; a template with one
     * placeholder ignores the extra argument, while a placeholder given null renders as the text
     * null. Example: selectedDateChoice("Monday", "2 pm") fills both placeholders of choice_hour.
     */
    private fun getStringFormat(resId: Int, format0: String, format1: String? = null) =
        String.format(getStringFormResId(resId), format0, format1)


    override fun getCollectDataLink(): String {
        return getStringFormResId(R.string.summary_collect_data_link)
    }

    override fun getCollectDefaultChoice(): String {
        return getStringFormResId(R.string.default_choice)
    }

    override fun getEmptyDropDownDefaultValue(): String {
        return getStringFormResId(R.string.summary_drop_down_empty_value)
    }

    override fun selectedDateChoice(date: String, hour: String): String {
        return getStringFormat(
            R.string.choice_hour,
            date,
            hour
        )
    }

    override fun calendarDescription(proName: String?): String {
        // A null proName becomes the empty string, so the template still formats and the name slot
        // is simply blank.
        return getStringFormat(
            R.string.confirmation_add_to_calendar_description,
            proName ?: EMPTY
        )
    }

    override fun meetWith(proName: String?): String {
        return getStringFormat(
            R.string.confirmation_add_to_calendar_title,
            proName ?: EMPTY
        )
    }

    override fun errorLastName(): String {
        return getStringFormResId(R.string.summary_error_name)
    }

    override fun errorFirstName(): String {
        return getStringFormResId(R.string.summary_error_firstname)
    }

    override fun errorMail(): String {
        return getStringFormResId(R.string.summary_error_mail)
    }

    override fun errorPhone(): String {
        return getStringFormResId(R.string.summary_error_phone)
    }

    override fun errorAdditionalField(): String {
        return getStringFormResId(R.string.summary_error_additonal_fields)
    }

    override fun getEmptyCategoryLabel(): String {
        return getStringFormResId(R.string.category_empty_label)
    }

    companion object {
        const val EMPTY = ""
    }
}
