/*
 * Declares the text the domain layer asks for, grouped by use into nested interfaces so another
 * layer supplies the actual strings.
 */
package com.priletro.transac.domain.resources

interface StringResources {
    interface PrestationString {
        fun getEmptyCategoryLabel(): String
    }

    interface SummaryString {
        fun getEmptyDropDownDefaultValue(): String
        /**
         * The name parameters are nullable, so implementations must produce text even when no
         * professional name is known.
         */
        fun calendarDescription(proName: String?): String
        fun meetWith(proName: String?): String
        fun selectedDateChoice(date: String, hour:String): String
        fun getCollectDataLink(): String
        fun getCollectDefaultChoice(): String
    }

    interface CustomViewsErrorMessage {
        fun errorFirstName(): String
        fun errorLastName(): String
        fun errorMail(): String
        fun errorPhone(): String
        fun errorAdditionalField(): String
    }
}
