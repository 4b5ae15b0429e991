/*
 * Mention row whose displayed text is its label when that is non-null, and its content otherwise.
 */
package com.priletro.presentation.scenes.detailedSheet.adapters

data class Mention(
    val label: String?,
    val content: String,
    val type: MentionType
) : DetailedSheetItem() {
    fun formattedContent(): String = label ?: content
}
