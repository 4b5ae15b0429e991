package com.priletro.transac.presentation.models

import com.priletro.transac.domain.models.CustomFieldModel

data class RadioButtonModel(
    override var name: String?,
    override val required: Boolean,
    override val model: CustomFieldModel?,
    val label: String,
    var value: Boolean = false,
    val description: String? = null
) : CustomFieldUiModel(name = name, type = Type.RADIOBUTTON)
