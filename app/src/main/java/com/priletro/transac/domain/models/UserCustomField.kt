/*
 * Holds one user-defined form field's model, type, value, display options, length limits and
 * choice lists, and decides whether the field must be filled.
 */
package com.priletro.transac.domain.models

import com.priletro.stargate.models.Choice
import com.priletro.stargate.models.ComplexChoice

/**
 * Only model, name and required have no defaults, so every caller must pass them.
 */
data class UserCustomField(
  val model: CustomFieldModel?,
  val type: CustomFieldType? = CustomFieldType.NONE,
  val name: String?,
  val value: Any? = null,
  val label: String? = null,
  val required: Boolean,
  val capitalized: Boolean = false,
  val cleanable: Boolean = false,
  val emptyChoice: Boolean = false,
  val upperCase: Boolean = false,
  val minLength: Int = -1,
  val maxLength: Int = -1,
  val description: String? = null,
  val defaultValue: String? = null,
  val rowsCount: Int = -1,
  val choices: List<String>? = null,
  val complexChoices: List<ComplexChoice>? = null,
  val doubleChoices: List<Choice>? = null,
  val rightLabel: String? = null,
  val regex: String? = null
) {
  fun toRequired(): Boolean {
    // A field whose name matches the MAIL or PHONE value counts as required even when required is
    // false; a null name falls back to the flag alone.
    return required || name == CustomFieldName.MAIL.value || name == CustomFieldName.PHONE.value
  }
}
