/*
 * Shows a date picker dialog while a shared flag is set. Cancelling only clears the flag. Choosing
 * a date stores it in the shared date value, clears the flag and then reports the date through
 * onDateChanged.
 */
package com.priletro.user_content.ui.compose.leave_review

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import com.priletro.user_content.util.toDate

internal class LeaveReviewDatePickerItem(
    private val state: LeaveReviewState,
    private val onDateChanged: (String) -> Unit,
    private val showDatePickerDialog: MutableState<Boolean>,
    private val experienceDate: MutableState<String>,
) {
    @Composable
    operator fun LazyItemScope.invoke() {
        // The picker is composed only while the shared flag is true, so clearing the flag closes
        // it.
        if (showDatePickerDialog.value) {
            // The initial date comes from state.experienceDate converted by toDate, while a
            // selection is written to the separate shared experienceDate value.
            ShowDatePicker(
                date = state.experienceDate.toDate(),
                onCancelListener = {
                    showDatePickerDialog.value = false
                },
                onDateSelected = { selectedDate ->
                    experienceDate.value = selectedDate
                    showDatePickerDialog.value = false
                    onDateChanged(selectedDate)
                },
            )
        }
    }
}
