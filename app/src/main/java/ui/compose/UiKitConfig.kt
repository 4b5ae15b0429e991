package ui.compose

/**
 * The API level the kit's previews render with.
 */
object UiKitConfig {
    const val API_LEVEL = 33
}
