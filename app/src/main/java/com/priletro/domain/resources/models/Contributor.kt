/*
 * Value pairing a label with a code; equality compares both fields.
 */
package com.priletro.domain.resources.models

data class Contributor(
    val label: String,
    val code: String
)
