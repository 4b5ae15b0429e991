package com.priletro.transac.presentation.scenes.summary.customviews

import android.text.InputType
import com.google.android.material.textfield.TextInputLayout
import com.priletro.transac.presentation.models.CheckBoxModel
import com.priletro.transac.presentation.models.CustomFieldUiModel
import com.priletro.transac.presentation.models.DateFieldModel
import com.priletro.transac.presentation.models.DropdownFieldModel
import com.priletro.transac.presentation.models.MultiDropdownFieldModel
import com.priletro.transac.presentation.models.RadioButtonModel
import com.priletro.transac.presentation.models.TextFieldModel
import com.priletro.transac.presentation.models.Type

fun String.removeSpaces(): String =
    this.replace(" ", "")

/**
 * When a regex is set, an empty value always fails. Spaces are stripped before matching, so "06 12
 * 34" is tested as "061234".
 */
fun TextFieldModel.isNotValidPhone(): Boolean =
    if (this.regex.isBlank()) {
        !this.isTypePhone()
    } else {
        (this.isTypePhone() && !this.value.removeSpaces().matches(Regex(this.regex))) ||
            this.value.isEmpty()
    }


fun TextFieldModel.isNotValidEmail(): Boolean =
    if (this.regex.isBlank()) {
        !this.isTypeMail()
    } else {
        (this.isTypeMail() && !this.value.removeSpaces().matches(Regex(this.regex))) ||
            this.value.isEmpty()
    }

/**
 * Only required fields are length-checked, and both bounds are inclusive. With min 2 and max 5,
 * "ab" and "abcde" pass but "a" fails.
 */
fun TextFieldModel.isNotValidField(): Boolean =
    when (this.required) {
        true -> {
            val minLength = this.minLength
            val maxLength = this.maxLength
            val valueLength = this.value.length
            (minLength > valueLength || valueLength > maxLength)
        }
        false -> false
    }

/**
 * The length rule is checked first, and a value that fails it is invalid whatever the pattern
 * says. Spaces are removed before matching, so inner spaces never decide the result.
 */
fun TextFieldModel.isNotValidName(): Boolean =
    if (!this.isNotValidField()) {
        !this.value.removeSpaces()
            .contains("^[a-zA-ZÀ-Ÿ-.]+((['-][a-zA-ZÀ-Ÿ-. ])?[a-zA-ZÀ-Ÿ-.]*)*$".toRegex())
    } else true

fun TextInputLayout.withModel(model: TextFieldModel): TextInputLayout {
    counterMaxLength = model.maxLength
    // A trailing "*" in the hint marks the field as required.
    hint = if (model.required) model.label + "*" else model.label
    editText?.apply {
        inputType = when {
            model.isTypePhone() -> InputType.TYPE_CLASS_PHONE
            model.isTypeInteger() -> InputType.TYPE_CLASS_NUMBER
            model.isTypeMail() -> InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            else -> InputType.TYPE_CLASS_TEXT
        }
        // Only the simple text type is limited to one line.
        isSingleLine = model.isTypeSimple()
    }
    return this
}

/**
 * A null list gives an empty list. The cast assumes each type tag matches its model subclass; a
 * mismatch throws ClassCastException.
 */
fun List<CustomFieldUiModel>?.getTextFields() =
    this?.filter { it.type == Type.TEXTFIELD }?.map { it as TextFieldModel } ?: emptyList()

fun List<CustomFieldUiModel>?.getRadioButtons() =
    this?.filter { it.type == Type.RADIOBUTTON }?.map { it as RadioButtonModel } ?: emptyList()

fun List<CustomFieldUiModel>?.getCheckBoxes() =
    this?.filter { it.type == Type.CHECKBOX }?.map { it as CheckBoxModel } ?: emptyList()

fun List<CustomFieldUiModel>?.getDateFields() =
    this?.filter { it.type == Type.DATE }?.map { it as DateFieldModel } ?: emptyList()

fun List<CustomFieldUiModel>?.getDropdownFields() =
    this?.filter { it.type == Type.DROPDOWN }?.map { it as DropdownFieldModel } ?: emptyList()

/**
 * Returns just the first multi-select dropdown, or null when the list is null or holds none.
 */
fun List<CustomFieldUiModel>?.getMultiDropdownFields() =
    this?.filter { it.type == Type.DROPDOWN_MULTI }
        ?.map { it as MultiDropdownFieldModel }
        ?.firstOrNull()
