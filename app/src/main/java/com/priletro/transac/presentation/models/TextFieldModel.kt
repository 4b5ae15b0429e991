/*
 * Describes one text field of a custom form: its rules from the domain model, the bound
 * TextInputLayout and the entered value, registered with the base class as Type.TEXTFIELD.
 */
package com.priletro.transac.presentation.models

import com.google.android.material.textfield.TextInputLayout
import com.priletro.transac.domain.models.CustomFieldModel
import com.priletro.transac.domain.models.CustomFieldName

/**
 * Because view and value are constructor properties, equals, hashCode and copy include the bound
 * view and the current input.
 */
data class TextFieldModel(
    override var name: String?,
    override val required: Boolean,
    override val model: CustomFieldModel?,
    val textFieldType: TextFieldType,
    var view: TextInputLayout? = null,
    var value: String = "",
    val label: String,
    val description: String,
    val capitalized: Boolean,
    val minLength: Int,
    val maxLength: Int,
    val upperCase: Boolean,
    val defaultValue: String,
    val rowsCount: Int,
    val rightLabel: String? = null,
    val regex: String,
) : CustomFieldUiModel(name, Type.TEXTFIELD) {

    /**
     * These four checks compare the mutable name, not textFieldType.
     */
    fun isTypePhone() = name == CustomFieldName.PHONE.value
    fun isTypeMail() = name == CustomFieldName.MAIL.value
    fun isTypeLastName() = name == CustomFieldName.LASTNAME.value
    fun isTypeFirstName() = name == CustomFieldName.FIRSTNAME.value
    fun isTypeSimple() = textFieldType == TextFieldType.SIMPLE
    fun isTypeInteger() = textFieldType == TextFieldType.INTEGER
    /**
     * Any non-null errorValue, even an empty one, counts as an error.
     */
    fun onError() = errorValue != null
}
