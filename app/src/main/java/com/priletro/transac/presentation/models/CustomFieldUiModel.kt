package com.priletro.transac.presentation.models

import com.priletro.stargate.models.Choice
import com.priletro.transac.domain.models.CustomFieldModel
import com.priletro.transac.domain.models.CustomFieldType
import com.priletro.transac.domain.models.UserCustomField

/**
 * model defaults to CustomFieldModel.NONE, but subclasses like CheckBoxModel may override it with
 * null.
 */
abstract class CustomFieldUiModel(
    open var name: String? = null,
    var type: Type,
    open val required: Boolean = false,
    open val model: CustomFieldModel? = CustomFieldModel.NONE,
    var errorValue: String? = null
) {
    companion object {
        const val EMPTY_VALUE = ""
    }
}

/**
 * Maps each field type to its UI model. Null name, label and text values become empty strings, but
 * the date and dropdown models keep a null description. Types with no branch get a
 * NonImplementedModel that carries only the name.
 */
fun UserCustomField.toUiModel(): CustomFieldUiModel {
    return when(this.type) {
        CustomFieldType.TEXTFIELD_SIMPLE,
        CustomFieldType.TEXTFIELD_INTEGER,
        CustomFieldType.TEXTFIELD_TEXT -> {
            TextFieldModel(
                name = name ?: "",
                required = this.toRequired(),
                model = this.model,
                textFieldType = this.type.toTextFieldType(),
                label = label ?: "",
                description = description ?: "",
                capitalized = this.capitalized,
                minLength = this.minLength,
                maxLength = this.maxLength,
                upperCase = this.upperCase,
                defaultValue = this.defaultValue ?: "",
                rowsCount = this.rowsCount,
                regex = regex ?: ""
            )
        }
        CustomFieldType.RADIOBUTTON -> {
            RadioButtonModel(
                name = name ?: "",
                label = label ?: "",
                required = required,
                description = description ?: "",
                model = model
            )
        }
        CustomFieldType.CHECKBOX -> {
            CheckBoxModel(
                name = name ?: "",
                label = label ?: "",
                required = required,
                description = description ?: "",
                model = model
            )
        }
        CustomFieldType.DATE -> {
            DateFieldModel(
                name = name ?: "",
                required = required,
                label = label ?: "",
                description = description
            )
        }
        // With no default value, the first choice is preselected. A null or empty choice list
        // leaves the default null.
        CustomFieldType.DROPDOWN -> {
            DropdownFieldModel(
                name = name ?: "",
                required = required,
                label = label ?: "",
                description = description,
                choices = choices,
                defaultValue = defaultValue ?: choices?.firstOrNull()
            )
        }
        CustomFieldType.DROPDOWN_MULTI -> {
            MultiDropdownFieldModel(
                name = name ?: "",
                required = required,
                description = description,
                label = label ?: "",
                secondChoiceLabel = "",
                doubleChoices = doubleChoices.toHashMap(),
                defaultValue = defaultValue ?: choices?.firstOrNull()
            )
        }
        else -> {
            NonImplementedModel(name = name ?: "")
        }
    }
}

fun CustomFieldUiModel.toModel(): UserCustomField {
    // Each cast assumes the model's subclass matches its Type. The else branch sends an empty
    // string.
    val value: Any? = when (this.type) {
        Type.TEXTFIELD -> {
            (this as TextFieldModel).value
        }
        Type.RADIOBUTTON -> {
            (this as RadioButtonModel).value
        }
        Type.CHECKBOX -> {
            (this as CheckBoxModel).value
        }
        // The date is sent as text from Date.toString, not as a Date.
        Type.DATE -> {
            (this as DateFieldModel).value?.toString()
        }
        Type.DROPDOWN -> {
            (this as DropdownFieldModel).value
        }
        Type.DROPDOWN_MULTI -> {
            (this as MultiDropdownFieldModel).value
        }
        else -> ""
    }

    return UserCustomField(
        name = this.name,
        model = this.model,
        required = this.required,
        value = value
    )
}

/**
 * Types other than the three text ones fall back to SIMPLE, so this never fails.
 */
fun CustomFieldType.toTextFieldType(): TextFieldType {
    return when(this){
        CustomFieldType.TEXTFIELD_SIMPLE -> TextFieldType.SIMPLE
        CustomFieldType.TEXTFIELD_INTEGER -> TextFieldType.INTEGER
        CustomFieldType.TEXTFIELD_TEXT -> TextFieldType.TEXT
        else -> TextFieldType.SIMPLE
    }
}

/**
 * On a duplicate choiceList1 key, the last entry wins. Null lists become an empty key or an empty
 * value list.
 */
fun List<Choice>?.toHashMap(): HashMap<String, List<String>> {
    return this.orEmpty().associate {
        Pair(it.choiceList1.orEmpty(), it.choiceList2.orEmpty())
    } as HashMap<String, List<String>>
}
