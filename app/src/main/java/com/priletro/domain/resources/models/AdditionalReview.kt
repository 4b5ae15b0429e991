/*
 * An extra review entry with a code, a label and a rating kept as text.
 */
package com.priletro.domain.resources.models

data class AdditionalReview(val code: String,
                            val rating: String,
                            val label: String)
