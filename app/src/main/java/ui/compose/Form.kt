/*
 * Provides Compose form widgets: a validated text field with an optional hint row, a read-only
 * date field that opens a MaterialDatePicker, a segmented single-choice toggle, and the two
 * warning icons they share. The widgets do not own the value: each takes it as a parameter,
 * reports changes through a callback, and computes its error flag by calling the caller's
 * isInputInvalid on that parameter. The text fields keep their own remembered display state,
 * seeded once from the first value. The date field turns an epoch-millisecond string into French
 * day-month-year text and hands picker selections back as millisecond strings. ErrorIcon fills the
 * trailing slot of invalid fields, and AlertIcon leads each hint row.
 */
package ui.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.rounded.DateRange
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.fragment.app.FragmentManager
import com.google.android.material.datepicker.MaterialDatePicker
import com.priletro.ui.R
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import ui.theme.UiKitSize
import com.google.android.material.R as MaterialR

/**
 * Draws one outlined field and, depending on type and supporting, a hint row beneath it. The error
 * flag is computed from the value parameter, not from the typed text. It therefore follows typing
 * only if the caller feeds each onValueChanged result back in as value.
 */
@Composable
fun FormInput(
    value: String,
    type: FieldTextType,
    focusRequester: FocusRequester?,
    description: String,
    supporting: String? = null,
    isInputInvalid: (String) -> Boolean,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    imeAction: ImeAction = ImeAction.Default,
    onValueChanged: (String) -> Unit,
) {
    // isInputInvalid returns true when the value is invalid; the result is used directly as the
    // error flag.
    val isError = isInputInvalid(value)

    // A null focusRequester yields an empty Modifier. The field then cannot be focused by a caller
    // through a requester, but is otherwise unchanged.
    val focusModifier = if (focusRequester != null) {
        Modifier.focusRequester(focusRequester)
    } else {
        Modifier
    }

    // Seeded only on first composition, with the cursor at the end (for "abc" the selection is
    // TextRange(3)). After that, only typing updates the shown text. A different value passed in
    // later is not displayed.
    val editableFieldValue =
        remember { mutableStateOf(TextFieldValue(value, selection = TextRange(value.length))) }

    // Only NUM selects KeyboardType.Phone; every other type, TEXT_READ included, gets the text
    // keyboard. Border and label use primaryVariant whether focused or not, so focus is not shown
    // by a colour change. Error colouring comes from the library defaults whenever isError is
    // true.
    OutlinedTextField(
        modifier = focusModifier
            .fillMaxWidth()
            .padding(horizontal = UiKitSize.keyline_4, vertical = UiKitSize.keyline_2),
        value = editableFieldValue.value,
        onValueChange = {
            editableFieldValue.value = it
            onValueChanged(it.text)
        },
        readOnly = type == FieldTextType.TEXT_READ,
        label = { Text(description) },
        trailingIcon = {
            if (isError)
                ErrorIcon()
        },
        isError = isError,
        keyboardOptions = KeyboardOptions(
            keyboardType = if (type == FieldTextType.NUM) KeyboardType.Phone else KeyboardType.Text,
            imeAction = imeAction
        ),
        keyboardActions = keyboardActions,
        colors = TextFieldDefaults.outlinedTextFieldColors(
            textColor = MaterialTheme.colors.onSurface,
            focusedBorderColor = MaterialTheme.colors.primaryVariant,
            unfocusedBorderColor = MaterialTheme.colors.primaryVariant,
            focusedLabelColor = MaterialTheme.colors.primaryVariant,
            unfocusedLabelColor = MaterialTheme.colors.primaryVariant
        )
    )
    // A TEXT_READ field must be given a non-null supporting text, or the !! below throws. Its hint
    // stays in onSurface even when the input is invalid.
    if (type == FieldTextType.TEXT_READ) {
        Row(
            modifier = Modifier
                .padding(horizontal = UiKitSize.keyline_4),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            // Tinted onSurface rather than the AlertIcon default of error, matching the fixed hint
            // colour of a read-only field.
            AlertIcon(color = MaterialTheme.colors.onSurface)
            Text(
                modifier = Modifier
                    .padding(start = UiKitSize.keyline_2),
                text = supporting!!,
                color = MaterialTheme.colors.onSurface,
                style = MaterialTheme.typography.caption
            )
        }
    } else if (supporting != null) {
        // For example, when isInputInvalid returns true, both the icon and the hint text switch to
        // the theme's error colour.
        val color =
            if (isError) MaterialTheme.colors.error else MaterialTheme.colors.onSurface
        Row(
            modifier = Modifier
                .padding(horizontal = UiKitSize.keyline_4),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.Top
        ) {
            AlertIcon(color = color)
            Text(
                modifier = Modifier
                    .padding(start = UiKitSize.keyline_2),
                text = supporting,
                color = color,
                style = MaterialTheme.typography.caption
            )
        }
    }
}

/**
 * A date field that never accepts typing. Gaining focus through focusRequester, or tapping the
 * field, opens a MaterialDatePicker. Confirming a date writes the formatted text into local state
 * and reports the selection as milliseconds through onValueChanged.
 */
@Composable
fun FormInputCalendar(
    value: String,
    focusRequester: FocusRequester?,
    description: String,
    supporting: String? = null,
    fragmentManager: FragmentManager? = null,
    isInputInvalid: (String) -> Boolean,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    imeAction: ImeAction = ImeAction.Default,
    onValueChanged: (String) -> Unit
) {

    // Dates are formatted in UTC because MaterialDatePicker selections are UTC-midnight
    // milliseconds. Formatting in the device zone could show the previous or next day.
    val sdf = SimpleDateFormat("dd MMM yyyy", Locale.FRANCE)
    // The pattern gives a two-digit day, a French abbreviated month and a four-digit year. For
    // example, 0 ms formats as day 01 of January 1970.
    sdf.timeZone = TimeZone.getTimeZone("UTC")

    // value is an epoch-millisecond string. Anything that is not a Long shows as empty text. The
    // text is only replaced afterwards by a picker confirmation, not by a new value.
    val state = remember {
        // For example, value "0" seeds the formatted 1 January 1970 text, while "abc" or "" seeds
        // an empty field.
        mutableStateOf(
            TextFieldValue(
                if (value.toLongOrNull() != null) sdf.format(
                    Date(value.toLong())
                ) else ""
            )
        )
    }

    // The builder, the picker and its listeners are created again on every recomposition, so each
    // composition's clicks and focus events show that composition's picker.
    val builder = MaterialDatePicker.Builder.datePicker()
    builder.setTitleText(description)
    // Opens on the current selection, or on today when value does not parse as a Long.
    builder.setSelection(
        if (value.toLongOrNull() != null)
            value.toLong()
        else
            MaterialDatePicker.todayInUtcMilliseconds()
    )
    val picker = builder.build()

    // Tracks whether the picker is on screen, so that focus and click together do not show it
    // twice.
    val showPicker = remember { mutableStateOf(false) }

    // The listener receives the selected Long. SimpleDateFormat.format accepts a Number and treats
    // it as epoch milliseconds, so no Date wrapper is needed here.
    picker.addOnPositiveButtonClickListener {
        showPicker.value = false
        state.value = TextFieldValue(sdf.format(it))
        // Reports the selection as a millisecond string, the same format this field reads from
        // value.
        onValueChanged("$it")
    }

    picker.addOnDismissListener {
        // Clearing the flag lets the next focus or tap open the picker again after it was
        // cancelled.
        showPicker.value = false
    }

    // As in FormInput, this uses the value parameter, not state. A date picked here changes the
    // error flag only once the caller passes the new millisecond string back in.
    val isError = isInputInvalid(value)

    // The condition reduces to "focused and picker not shown". Gaining focus while the picker is
    // closed opens it, a focus event while it is already open does nothing, and losing focus never
    // opens it.
    val focusModifier = if (focusRequester != null) {
        Modifier
            .focusRequester(focusRequester)
            .onFocusChanged { focusState ->
                if (showPicker.value != focusState.isFocused && focusState.isFocused) {
                    // Without a FragmentManager the picker never opens, from focus or from a tap.
                    fragmentManager?.apply {
                        showPicker.value = true
                        picker.show(this, null)
                    }
                }
            }
    } else {
        // Without a requester there is no focus trigger, so only a tap on the overlay can open the
        // picker.
        Modifier
    }


    // The focus modifier sits on the Box, so moving focus into the field opens the picker.
    Box(modifier = focusModifier, contentAlignment = Alignment.TopStart) {
        // The field is read-only. Its text changes only through the picker listener, so
        // onValueChange here does not update state.
        OutlinedTextField(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = UiKitSize.keyline_4, vertical = UiKitSize.keyline_2),
            value = state.value,
            onValueChange = {
                onValueChanged(it.text)
            },
            readOnly = true,
            label = { Text(description) },
            trailingIcon = {
                if (isError) {
                    // When the value is invalid, the error icon replaces the calendar icon instead
                    // of appearing beside it.
                    ErrorIcon()
                } else {
                    Icon(
                        imageVector = Icons.Rounded.DateRange,
                        contentDescription = "error",
                        tint = MaterialTheme.colors.primaryVariant
                    )
                }
            },
            isError = isError,
            keyboardOptions = KeyboardOptions(imeAction = imeAction),
            keyboardActions = keyboardActions,
            colors = TextFieldDefaults.outlinedTextFieldColors(
                textColor = MaterialTheme.colors.onSurface,
                focusedBorderColor = MaterialTheme.colors.primaryVariant,
                unfocusedBorderColor = MaterialTheme.colors.primaryVariant,
                focusedLabelColor = MaterialTheme.colors.primaryVariant,
                unfocusedLabelColor = MaterialTheme.colors.primaryVariant
            )
        )
        // Invisible overlay that opens the date picker on click
        Box(
            modifier = focusModifier
                .matchParentSize()
                .alpha(0.0f)
                .clickable(onClick = {
                    fragmentManager?.apply {
                        // Same guard as the focus path, so a tap while the picker is open does
                        // nothing.
                        if (!showPicker.value) {
                            // The flag is set before show so that a focus change caused by the
                            // dialog sees the picker as already open.
                            showPicker.value = true
                            picker.show(this, null)
                        }
                    }
                })
        )
    }
    // Unlike FormInput, the hint icon and text are centred vertically.
    if (supporting != null) {
        // The hint turns to the error colour whenever isInputInvalid(value) is true, as in
        // FormInput.
        val color =
            if (isError) MaterialTheme.colors.error else MaterialTheme.colors.onSurface
        Row(
            modifier = Modifier
                .padding(horizontal = UiKitSize.keyline_4),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            AlertIcon(color = color)
            Text(
                modifier = Modifier
                    .padding(start = UiKitSize.keyline_2),
                text = supporting,
                color = color,
                style = MaterialTheme.typography.caption
            )
        }
    }
}

/**
 * Draws a labelled, pill-shaped row of segments, one per entry in toggleStates. The caller owns
 * the selection: a segment is highlighted when its label matches currentSelection ignoring case.
 * Tapping an unselected segment calls onToggleChange with that label exactly as it appears in
 * toggleStates. Tapping the selected segment does nothing, because toggleable then reports false
 * and the lambda ignores false. If currentSelection matches no label, no segment is highlighted.
 */
@Composable
fun MultiToggleButton(
    currentSelection: String,
    focusRequester: FocusRequester?,
    description: String?,
    toggleStates: List<String>,
    onToggleChange: (String) -> Unit
) {
    // The selected segment gets a 14% tint of primary. Unselected segments get no background
    // colour.
    val colorSelected = MaterialTheme.colors.primary.copy(alpha = 0.14f)

    val colorTransparent = Color.Unspecified
    val colorPrimary = MaterialTheme.colors.primaryVariant
    // A 38% onSurface tint shared by the dividers, unselected labels and the unfocused border.
    val colorFadedOnSurface = MaterialTheme.colors.onSurface.copy(alpha = 0.38f)

    // The outer border shows primaryVariant while the group has focus, and the faded onSurface
    // otherwise.
    var colorBorder by remember { mutableStateOf(colorFadedOnSurface) }
    // The border colour only changes when a requester is supplied. The row below is still
    // focusable without one, but its border then stays faded.
    val focusModifier = if (focusRequester != null) {
        Modifier
            .focusRequester(focusRequester)
            .onFocusChanged { focusState ->
                colorBorder = if (focusState.isFocused) colorPrimary else colorFadedOnSurface
            }
    } else {
        Modifier
    }
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = UiKitSize.keyline_4, vertical = UiKitSize.keyline_4),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Title
        if (description != null) {
            // The title uses primaryVariant, the same colour as the selected label and the focused
            // border.
            Text(
                modifier = Modifier
                    .padding(horizontal = UiKitSize.keyline_4, vertical = UiKitSize.keyline_2),
                text = description,
                color = colorPrimary,
                style = MaterialTheme.typography.body2
            )
        }
        // Toggle Controls
        Row(
            modifier = focusModifier
                .focusable()
                .height(IntrinsicSize.Min)
                .border(
                    border = BorderStroke(1.dp, colorBorder),
                    shape = RoundedCornerShape(50)
                ),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            toggleStates.forEachIndexed { index: Int, toggleState: String ->
                val isSelected = currentSelection.lowercase() == toggleState.lowercase()
                val colorText = if (isSelected) colorPrimary else colorFadedOnSurface
                val colorBackground = if (isSelected) colorSelected else colorTransparent
                // Dividers go between segments only: n options give n - 1 dividers.
                if (index != 0) {
                    // fillMaxHeight works here because the parent row's height is set to
                    // IntrinsicSize.Min. Each divider therefore spans exactly the tallest segment.
                    Divider(
                        modifier = Modifier
                            .fillMaxHeight()
                            .width(1.dp),
                        color = colorFadedOnSurface
                    )
                }
                // The first segment rounds its left side and the last rounds its right. When there
                // is only one option, the first branch wins and the right side stays square.
                val modifier = if (index == 0) {
                    // The 50% corner radii match the outer border's RoundedCornerShape(50), so the
                    // highlight follows the pill outline.
                    Modifier.background(
                        color = colorBackground,
                        shape = RoundedCornerShape(
                            topStartPercent = 50,
                            topEndPercent = 0,
                            bottomEndPercent = 0,
                            bottomStartPercent = 50
                        )
                    )
                } else if (index == toggleStates.size - 1) {
                    Modifier.background(
                        color = colorBackground,
                        shape = RoundedCornerShape(
                            topStartPercent = 0,
                            topEndPercent = 50,
                            bottomEndPercent = 50,
                            bottomStartPercent = 0
                        )
                    )
                } else {
                    // Middle segments have square corners, since only the ends meet the rounded
                    // border.
                    Modifier.background(color = colorBackground)
                }
                // The background is applied before the padding, so the highlight covers the padded
                // area as well as the label.
                Row(
                    modifier = modifier
                        .padding(
                            horizontal = UiKitSize.keyline_2,
                            vertical = UiKitSize.keyline_0x3
                        )
                        .toggleable(
                            value = isSelected,
                            enabled = true,
                            onValueChange =
                            { if (it) onToggleChange(toggleState) }),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // The label is shown uppercased; matching and the value passed to
                    // onToggleChange use the original string.
                    Text(
                        modifier = Modifier
                            .padding(
                                all = UiKitSize.keyline_1
                            ),
                        text = toggleState.uppercase(),
                        color = colorText,
                        style = MaterialTheme.typography.button
                    )
                }
            }
        }
    }
}

/**
 * A warning-outline icon tinted with the theme error colour, shown in the trailing slot of invalid
 * fields. Its content description is the Material library's error-icon string.
 */
@Composable
fun ErrorIcon() {
    Icon(
        painter = painterResource(id = R.drawable.ic_warning_outline),
        contentDescription = stringResource(id = MaterialR.string.error_icon_content_description),
        tint = MaterialTheme.colors.error
    )
}

/**
 * Leads every hint row. It defaults to the error tint, but the fields in this file always pass an
 * explicit colour.
 */
@Composable
fun AlertIcon(color: Color = MaterialTheme.colors.error) {
    Icon(
        painter = painterResource(id = R.drawable.ic_alert),
        contentDescription = stringResource(id = MaterialR.string.error_icon_content_description),
        tint = color
    )
}

@Preview(showBackground = true)
@Composable
fun FormInputPreview() {
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Uses TEXT_READ with a non-null supporting text, which the read-only branch of FormInput
        // requires.
        FormInput(
            "sample",
            FieldTextType.TEXT_READ,
            FocusRequester(),
            "Description",
            "Supporting",
            isInputInvalid = { false },
            onValueChanged = {}
        )
    }
}

@Preview(showBackground = true)
@Composable
fun FormInputCalendarPreview() {
    // "sample" is not a Long, so the field starts empty and the picker would open on today. With a
    // null fragmentManager it never opens.
    FormInputCalendar(
        "sample",
        FocusRequester(),
        "Description",
        null,
        null,
        isInputInvalid = { false },
        onValueChanged = {}
    )
}

@Preview(showBackground = true)
@Composable
fun MultiToggleButtonPreview() {
    // "Sample" matches neither "Monsieur" nor "Madame", so both segments render unselected.
    MultiToggleButton(
        "Sample",
        FocusRequester(),
        "Civilité",
        listOf("Monsieur", "Madame"),
        onToggleChange = {}
    )
}

@Preview(showBackground = true)
@Composable
fun ErrorIconPreview() {
    ErrorIcon()
}


@Preview(showBackground = true)
@Composable
fun AlertIconPreview() {
    // Uses the default tint, so the preview shows the error colour.
    AlertIcon()
}
