/*
 * Holds one sort option for a response list, with selection and applicability flags.
 */
package com.priletro.domain.resources.models

data class ResponseListSort(
    val id: String,
    val title: String,
    val isSelected: Boolean,
    val order: String,
    val canApply: Boolean
)
