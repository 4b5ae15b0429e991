/*
 * Renders a labelled, multi-line review text field with a character counter under it. EditInput
 * keeps its own TextFieldValue state, seeded from the value argument, and forwards each accepted
 * edit to onValueChanged. It asks validateInput about the caller's value to put both the field and
 * the counter into error styling. The two preview functions wrap it in a Column with fixed sample
 * text: one never in error, one always in error.
 */
package com.priletro.user_content.ui.compose.leave_review

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.MaterialTheme
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.KeyboardCapitalization
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.style.TextAlign

import ui.theme.UiKitSize

/**
 * The caller owns the text. isInError is computed from the value parameter, not from the local
 * state, so error styling follows an edit only once the caller passes the new text back through
 * value on recomposition. The focusRequester is attached to the surrounding Column's modifier
 * chain, not to the text field itself.
 */
@Composable
fun EditInput(
    modifier: Modifier,
    value: String,
    focusRequester: FocusRequester,
    description: String,
    descriptionCounter: String,
    minLines: Int = Util.MIN_DEFAULT,
    maxLength: Int = Util.MAX_DEFAULT,
    validateInput: (String) -> Boolean,
    onValueChanged: (String) -> Unit
) {
    // A true result from validateInput marks the field as in error
    val isInError = validateInput(value)
    // remember has no key, so the state is seeded from value only on first composition, and later
    // changes to value do not replace the shown text. The selection starts collapsed at the end,
    // e.g. TextRange(6) for "sample", which puts the cursor after the last character.
    val state = remember { mutableStateOf(TextFieldValue(value, selection = TextRange(value.length))) }
    Column(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = UiKitSize.keyline_6, vertical = UiKitSize.keyline_2)
            .focusRequester(focusRequester),
        Arrangement.Top,
        Alignment.Start
    ) {
        OutlinedTextField(
            value = state.value,
            onValueChange = {
                if (it.text.length <= Utils.MAX_CHARACTERS) {
                    // Only edits whose text is at most Utils.MAX_CHARACTERS long reach here. A
                    // longer edit is dropped whole, so the field keeps its previous text and
                    // onValueChanged is not called. This check does not use the maxLength
                    // parameter.
                    state.value = it
                    onValueChanged(it.text)
                }
            },
            modifier = Modifier.fillMaxWidth(),
            label = {
                Text(description)
            },
            placeholder = {},
            colors = TextFieldDefaults.outlinedTextFieldColors(
                textColor = MaterialTheme.colors.onSurface,
                focusedBorderColor = MaterialTheme.colors.primaryVariant,
                unfocusedBorderColor = MaterialTheme.colors.primaryVariant,
                focusedLabelColor = MaterialTheme.colors.primaryVariant,
                unfocusedLabelColor = MaterialTheme.colors.primaryVariant
            ),
            isError = isInError,
            keyboardOptions = KeyboardOptions(capitalization = KeyboardCapitalization.Sentences),
            minLines = minLines
        )
        // The counter shows the local state's text length over maxLength, e.g. "6/" followed by
        // maxLength for the preview's "sample". It switches to the error colour together with the
        // field. The test tag and content description let tests and accessibility services find
        // it.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = UiKitSize.keyline_1)
                .testTag("comment_count")
                .semantics { contentDescription = descriptionCounter },
            text = "${state.value.text.length}/$maxLength",
            textAlign = TextAlign.End,
            color = if (isInError) MaterialTheme.colors.error else MaterialTheme.colors.onSurface,
            style = MaterialTheme.typography.caption
        )
    }
}

/**
 * Shows the normal look: validateInput always returns false, so neither the border nor the counter
 * uses error styling.
 */
@Composable
fun EditInputPreview() {
    Column(
        modifier = Modifier,
        Arrangement.Top,
        Alignment.Start
    ) {
        EditInput(
            modifier = Modifier,
            value = "sample",
            description = "Description",
            descriptionCounter = "DescriptionCounter",
            minLines = Utils.MIN_LINES,
            maxLength = Utils.MAX_CHARACTERS,
            focusRequester = FocusRequester(),
            validateInput = { false },
            onValueChanged = {}
        )
    }
}

/**
 * Shows the error look: validateInput always returns true, so the field and the counter render in
 * the error state whatever the text is.
 */
@Composable
fun EditInputErrorPreview() {
    Column(
        modifier = Modifier,
        Arrangement.Top,
        Alignment.Start
    ) {
        EditInput(
            modifier = Modifier,
            value = "sample",
            description = "Description",
            descriptionCounter = "DescriptionCounter",
            minLines = Utils.MIN_LINES,
            maxLength = Utils.MAX_CHARACTERS,
            focusRequester = FocusRequester(),
            validateInput = { true },
            onValueChanged = {}
        )
    }
}
