package com.priletro.transac.presentation.models

import com.priletro.transac.domain.models.CustomFieldModel
import com.priletro.transac.presentation.scenes.summary.customviews.CustomRadioButtonView

data class RadioButtonModel(
    override var name: String?,
    override val required: Boolean,
    override val model: CustomFieldModel?,
    var view: CustomRadioButtonView? = null,
    val label: String,
    var value: Boolean = false,
    val description: String? = null
) : CustomFieldUiModel(name = name, type = Type.RADIOBUTTON)
