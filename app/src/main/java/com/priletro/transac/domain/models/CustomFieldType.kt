/*
 * Pairs each custom field kind with a distinct string code.
 */
package com.priletro.transac.domain.models

enum class CustomFieldType(val value: String?) {
    TEXTFIELD_SIMPLE("string"),
    TEXTFIELD_TEXT("text"),
    TEXTFIELD_INTEGER("integer"),
    RADIOBUTTON("radio"),
    CHECKBOX("boolean"),
    DROPDOWN("select"),
    DROPDOWN_MULTI("linkedcombo"),
    DATE("datesplit"),
    /**
     * The one constant whose value is null.
     */
    NONE(null)
}
