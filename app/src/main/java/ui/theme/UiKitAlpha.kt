/*
 * Holds alpha fractions between 0.08 and 1 that the colour helpers pass to Color.copy to set a
 * colour's opacity.
 */
package ui.theme

object UiKitAlpha {
    const val light = 0.14f
    const val border = 0.24f
    const val overlay = 0.08f
    const val active = 1f
    const val high = 0.91f
    const val medium = 0.83f
    const val inactive = 0.54f
    const val disabled = 0.38f
    const val divider = 0.18f
}
