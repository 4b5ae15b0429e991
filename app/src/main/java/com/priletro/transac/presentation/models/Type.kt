/*
 * Form field kinds; TextFieldModel passes TEXTFIELD to its base class.
 */
package com.priletro.transac.presentation.models

enum class Type {
    TEXTFIELD,
    RADIOBUTTON,
    CHECKBOX,
    DATE,
    DROPDOWN,
    DROPDOWN_MULTI,
    NONE
}
