/*
 * Names the two animation styles, slide or fade, callers choose between.
 */
package com.priletro.presentation.scenes.localmap.search

enum class SearchHereAnimationStyle {
  Slide, Fade
}
