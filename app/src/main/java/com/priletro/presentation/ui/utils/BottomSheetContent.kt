package com.priletro.presentation.ui.utils

/**
 * What the bottom sheet of the results screen shows.
 */
enum class BottomSheetContent {
    NONE, RESPONSE_LIST, AMBIGUITY, DETAILED_SHEET
}
