package ui.theme

/**
 * Internal, so only this module can refer to these values.
 */
internal enum class Theme {
    YELLOW, EMERALD, WATERMELON, PURPLE, SALMON, TURQUOISE
}
