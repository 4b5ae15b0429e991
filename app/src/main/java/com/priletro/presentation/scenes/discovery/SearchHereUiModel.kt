/*
 * Search-here control state; both flags start false, so it begins hidden and idle.
 */
package com.priletro.presentation.scenes.discovery

data class SearchHereUiModel(
  val isLoading: Boolean = false,
  val isVisible: Boolean = false
)
