/*
 * Holds a two-level dropdown form field as a CustomFieldUiModel of type DROPDOWN_MULTI. Each level
 * has its own label, selected value and TextInputLayout. doubleChoices maps String keys to lists
 * of String choices.
 */
package com.priletro.transac.presentation.models

import com.google.android.material.textfield.TextInputLayout
import java.util.HashMap

data class MultiDropdownFieldModel(
    override var name: String?,
    override val required: Boolean,
    var isClicked: Boolean = false,
    val label: String,
    val secondChoiceLabel: String,
    val doubleChoices: HashMap<String, List<String>>,
    val defaultValue: String? = null,
    var value: String? = null,
    var secondChoiceValue: String? = null,
    var view: TextInputLayout? = null,
    var secondView: TextInputLayout? = null,
    val description: String? = null,
) :
    CustomFieldUiModel(name, Type.DROPDOWN_MULTI)
