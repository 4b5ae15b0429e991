package com.priletro.transac.presentation.models

import com.priletro.transac.domain.models.CustomFieldModel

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
