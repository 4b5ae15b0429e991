/*
 * A field of type NONE whose superclass receives only the type; this class overrides name with its
 * own property.
 */
package com.priletro.transac.presentation.models

data class NonImplementedModel(override var name: String?) :
    CustomFieldUiModel(type = Type.NONE)
