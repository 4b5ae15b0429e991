/*
 * Holds the state of a single-choice dropdown form field as a CustomFieldUiModel of type DROPDOWN,
 * with a mutable selected value, click flag and bound TextInputLayout.
 */
package com.priletro.transac.presentation.models

import com.google.android.material.textfield.TextInputLayout

data class DropdownFieldModel(
    override var name: String?,
    override val required: Boolean,
    var isClicked: Boolean = false,
    val label: String,
    val choices: List<String>? = null,
    val defaultValue: String? = null,
    var value: String? = null,
    var view: TextInputLayout? = null,
    val description: String? = null,
) :
    CustomFieldUiModel(name, Type.DROPDOWN)
