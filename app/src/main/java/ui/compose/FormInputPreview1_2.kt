/*
 * Callback that takes a string and does nothing, for previews needing a handler.
 */
package ui.compose

private object FormInputPreview1_2 : (String) -> Unit {
  override fun invoke(it: String) = Unit
}
