/*
 * Holds the text fields of one intervention row, already formatted, alongside integer discount and
 * duration.
 */
package ui.compose.model

data class InterventionItemUiModel(
    val id: String,
    val label: String,
    val description: String,
    val price: String,
    val discount: Int,
    val duration: Int,
    val reducedPrice: String,
    val isLast: Boolean,
)
