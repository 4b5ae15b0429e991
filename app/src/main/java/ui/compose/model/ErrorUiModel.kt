/*
 * Holds resource ids for an error's image, title and message, plus two error kinds.
 */
package ui.compose.model

data class ErrorUiModel(
    val imageResId: Int,
    val titleResId: Int,
    val messageResId: Int,
) {
    enum class Type {
        OFFLINE,
        TECHNICAL,
    }
}
