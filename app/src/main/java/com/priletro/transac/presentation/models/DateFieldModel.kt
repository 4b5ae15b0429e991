package com.priletro.transac.presentation.models

import com.google.android.material.textfield.TextInputLayout

import java.util.Date

/**
 * Date Field Ui Model
 * CustomFieldUiModel
 */
data class DateFieldModel(
    override var name: String?,
    override val required: Boolean,
    val label: String,
    var value: Date? = null,
    var view: TextInputLayout? = null,
    val description: String? = null
): CustomFieldUiModel(
    name = name,
    type = Type.DATE
)
