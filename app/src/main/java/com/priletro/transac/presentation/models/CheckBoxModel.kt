/*
 * Checkbox custom field that passes its initial name and Type.CHECKBOX to CustomFieldUiModel,
 * keeps its label, optional description and mutable checked value, and can hold its
 * CustomCheckBoxView.
 */
package com.priletro.transac.presentation.models

import com.priletro.transac.domain.models.CustomFieldModel
import com.priletro.transac.presentation.scenes.summary.customviews.CustomCheckBoxView

data class CheckBoxModel(
    override var name: String?,
    override val required: Boolean,
    override val model: CustomFieldModel?,
    var view: CustomCheckBoxView? = null,
    val label: String,
    var value: Boolean = false,
    val description: String? = null
) : CustomFieldUiModel(name = name, type = Type.CHECKBOX)
