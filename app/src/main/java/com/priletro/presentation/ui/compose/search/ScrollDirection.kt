/*
 * Names the scroll states: UP, DOWN, or NONE when no direction applies.
 */
package com.priletro.presentation.ui.compose.search

enum class ScrollDirection {
    UP,
    DOWN,
    NONE,
}
