/*
 * Displays the experience date and, on click, only raises the dialog flag; this item never writes
 * the date value itself.
 */
package com.priletro.user_content.ui.compose.leave_review

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState

/**
 * Shows the chosen experience date. Its state objects are shared with LeaveReviewDatePickerItem.
 */
internal class LeaveReviewDateItem(
    private val experienceDate: MutableState<String>,
    private val showDatePickerDialog: MutableState<Boolean>,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // Reading the shared value during composition makes this item recompose when a new date is
        // picked.
        LeaveReviewDateComponent(
            date = experienceDate.value,
            onClick = {
                showDatePickerDialog.value = true
            },
        )
    }
}
