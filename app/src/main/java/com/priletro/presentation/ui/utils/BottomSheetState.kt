/*
 * Names the states a bottom sheet can be in, including dragging and unknown.
 */
package com.priletro.presentation.ui.utils

enum class  BottomSheetState {
    FULL, BIG, HALF, COLLAPSED, INVISIBLE, DRAGGING, UNKNOWN
}
