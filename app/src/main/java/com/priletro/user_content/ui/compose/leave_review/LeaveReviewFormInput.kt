/*
 * Renders the comment part of a leave-review form as a centred title, a description and a
 * length-limited text field. The text and its error flag flow one way: the caller passes them in,
 * each edit goes back through the callback, and the updated values return as parameters on the
 * next recomposition. The only state the composable owns is the field's focus requester.
 */
package com.priletro.user_content.ui.compose.leave_review

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import com.priletro.user_content.R
import ui.theme.UiKitSize

/**
 * The value is stored by the caller. Each edit is passed to validateInput, which decides
 * isCommentError.
 */
@Composable
fun LeaveReviewFormInput(
    modifier: Modifier = Modifier,
    value: String,
    isCommentError: Boolean,
    isHealthRegulated: Boolean,
    validateInput: (String) -> Unit
) {
    // Children are spaced evenly by keyline_2 and centred, so the title, description and field
    // stack as one block.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .semantics {
                // Exposes test tags such as "feedback" as resource ids, so tests outside Compose
                // can find the field.
                testTagsAsResourceId = true
            },
        verticalArrangement = Arrangement.spacedBy(UiKitSize.keyline_2),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // Section heading, drawn in the theme's primaryVariant colour.
        Text(
            text = stringResource(R.string.leave_review_input_section_title),
            color = MaterialTheme.colors.primaryVariant,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.h4
        )

        // Health-regulated listings get a different description, and the comment is labelled
        // optional instead of mandatory.
        Text(
            text = if (isHealthRegulated)
                stringResource(R.string.leave_review_input_section_description)
            else
                stringResource(R.string.leave_review_input_comment_description),
            modifier = Modifier.padding(horizontal = UiKitSize.keyline_6, vertical = UiKitSize.keyline_4),
            color = MaterialTheme.colors.onSurface,
            textAlign = TextAlign.Center,
            style = MaterialTheme.typography.body2
        )

        // The field's label is "your feedback" plus an optional or mandatory suffix. The counter
        // is formatted from the current length, so a 12-character value passes 12 and
        // Utils.MAX_CHARACTERS. Here validateInput only returns the isCommentError passed in, so
        // the field shows the caller's last verdict rather than checking the text itself.
        EditInput(
            modifier = modifier.testTag("feedback"),
            value = value,
            focusRequester = FocusRequester(),
            description = stringResource(R.string.your_feedback) + if (isHealthRegulated) stringResource(
                R.string.leave_review_optional
            )
            else stringResource(R.string.leave_review_mandatory),
            descriptionCounter = stringResource(com.priletro.presentation.R.string.vocal_leave_comment_count, value.length, Utils.MAX_CHARACTERS),
            minLines = Utils.MIN_LINES,
            maxLength = Utils.MAX_CHARACTERS,
            validateInput = { isCommentError },
            onValueChanged = validateInput,
        )
    }
}

/**
 * Preview of the form in the Android Studio design pane.
 */
@Composable
@Preview(showBackground = true)
private fun LeaveReviewFormInputPreview() {
    // Empty and error-free in the health-regulated case, so the optional wording shows. The no-op
    // callback means typing never changes the shown value.
    LeaveReviewFormInput(
        value = "",
        isCommentError = false,
        isHealthRegulated = true,
        validateInput = {}
    )
}
