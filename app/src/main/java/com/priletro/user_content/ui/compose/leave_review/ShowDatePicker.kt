package com.priletro.user_content.ui.compose.leave_review

import android.app.DatePickerDialog
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import com.priletro.ui.R
import com.priletro.user_content.util.dateFromSavedFormat
import com.priletro.user_content.util.toDateFormat
import java.util.Calendar
import java.util.Date

/**
 * Opens a date picker preset to date, or today when null, and reports the pick as a formatted
 * string. If the picked date cannot be parsed back, an empty string is reported.
 */
@Composable
fun ShowDatePicker(
    date: Date?,
    onCancelListener: () -> Unit, // Lambda to handle date picker cancellation
    onDateSelected: (String) -> Unit // Lambda to handle date selection
) {
    // Obtain the current context from the local composition
    val context = LocalContext.current

    // Initialize a calendar instance to hold the current date and time
    val calendar = Calendar.getInstance()

    // If a previous date is provided, set the calendar's time to that specific date
    date?.let { calendar.time = it }

    // Extract current year, month, and day from the calendar
    val year = calendar.get(Calendar.YEAR)
    // Calendar.MONTH is zero-based, so March gives 2; the selection callback adds 1 back,
    // producing "y-3-d".
    val month = calendar.get(Calendar.MONTH)
    val day = calendar.get(Calendar.DAY_OF_MONTH)

    // Define a custom theme for the date picker dialog
    val style = R.style.DatePickerTheme
    val currentOnDateSelected = rememberUpdatedState(onDateSelected)

    // Initialize the date picker dialog with the customized theme and current date
    val datePickerDialog = remember(context, date) { DatePickerDialog(
        context,
        style,
        { _, selectedYear: Int, selectedMonth: Int, selectedDay: Int ->
            // Format the selected date as "year-month-day" for further processing
            val selectedDateStr = "$selectedYear-${selectedMonth + 1}-$selectedDay"

            // Convert the formatted date string to a Date object and then to a desired date format
            val selectedDate = selectedDateStr.dateFromSavedFormat()?.toDateFormat()

            // Notify the caller of the date selection using the provided lambda
            currentOnDateSelected.value(selectedDate ?: "")
        }, year, month, day
    ) }

    // Set a listener to respond to the dialog's cancellation event
    datePickerDialog.setOnCancelListener {
        onCancelListener()
    }

    // Disable the ability to dismiss the dialog by tapping outside or with the back button
    datePickerDialog.setCancelable(false)

    // Get the current date from the calendar and set it as the maximum selectable date
    val calendarMaxDate = Calendar.getInstance()
    // Read before the shift below, because add() changes this same calendar instance.
    datePickerDialog.datePicker.maxDate = calendarMaxDate.timeInMillis

    // Set the minimum selectable date to 2 years before the current date
    calendarMaxDate.add(Calendar.YEAR, -2)
    // Now two years back, so only dates from the last two years can be picked.
    datePickerDialog.datePicker.minDate = calendarMaxDate.timeInMillis

    // Display the date picker dialog to the user
    DisposableEffect(datePickerDialog) {
        datePickerDialog.show()
        onDispose { datePickerDialog.dismiss() }
    }
}
