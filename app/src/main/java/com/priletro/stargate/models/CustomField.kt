/*
 * Gson-mapped description of one configurable form field, read from JSON whose snake_case keys are
 * bound to camelCase properties by SerializedName. Every property is nullable and defaults to
 * null, so a key absent from the JSON leaves that property null.
 */
package com.priletro.stargate.models

import com.google.gson.annotations.SerializedName

/**
 * Three choice lists sit side by side: plain strings, ComplexChoice entries and Choice entries.
 * The shown code sets no rule on which one a field fills, so callers must null-check each.
 */
data class CustomField(
    @SerializedName("model")
    val model: String? = null,
    @SerializedName("type")
    val type: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("label")
    val label: String? = null,
    @SerializedName("required")
    val required: Boolean? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("default_value")
    val defaultValue: String? = null,
    @SerializedName("min_length")
    val minLength: Int? = null,
    @SerializedName("max_length")
    val maxLength: Int? = null,
    @SerializedName("rows_count")
    val rowsCount: Int? = null,
    @SerializedName("choices")
    val choices: List<String>? = null,
    @SerializedName("complex_choices")
    val complexChoices: List<ComplexChoice>? = null,
    @SerializedName("double_choices")
    val doubleChoices: List<Choice>? = null,
    @SerializedName("cleanable")
    val cleanable: Boolean? = null,
    @SerializedName("upper_case")
    val upperCase: Boolean? = null,
    @SerializedName("capitalized")
    val capitalized: Boolean? = null,
    @SerializedName("empty_choice")
    val emptyChoice: Boolean? = null,
    @SerializedName("right_label")
    val rightLabel: String? = null,
    @SerializedName("regex")
    val regex: String? = null
)
