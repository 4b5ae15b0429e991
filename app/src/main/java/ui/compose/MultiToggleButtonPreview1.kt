/*
 * Callback that takes a string and does nothing, for previews needing a handler.
 */
package ui.compose

private object MultiToggleButtonPreview1 : (String) -> Unit {
  override fun invoke(it: String) = Unit
}
