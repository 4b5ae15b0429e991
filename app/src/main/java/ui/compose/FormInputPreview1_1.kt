package ui.compose

/**
 * Reports every input as invalid (FormInput reads true as an error), so the preview shows the error state.
 */
private object FormInputPreview1_1 : (String) -> Boolean {
  override fun invoke(it: String): Boolean = true
}
