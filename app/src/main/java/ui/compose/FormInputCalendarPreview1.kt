package ui.compose

/**
 * Accepts every input, so the preview never shows a validation error.
 */
private object FormInputCalendarPreview1 : (String) -> Boolean {
  override fun invoke(it: String): Boolean = true
}
