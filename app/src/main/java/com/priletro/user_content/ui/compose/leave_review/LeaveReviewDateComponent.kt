/*
 * Shows a horizontally centered row that pairs a localized experience-date title with the caller's
 * date string, which is rendered as clickable underlined text. Taps on the date go straight to the
 * caller's onClick, and a preview renders the row with a sample date.
 */
package com.priletro.user_content.ui.compose.leave_review

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.tooling.preview.Preview

import com.priletro.user_content.R
import ui.compose.UnderlinedText
import ui.theme.UiKitSize

@Composable
fun LeaveReviewDateComponent(
    modifier: Modifier = Modifier,
    date: String,
    onClick: () -> Unit
) {
    // The caller's modifier is extended with fillMaxWidth, so Center places both texts in the
    // middle of the full width. Top keeps their top edges level when the two text styles differ in
    // height.
    Row(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.Top
    ) {
        Text(
            text = stringResource(id = R.string.experience_date_title),
            modifier = Modifier
                .semantics(false) {
                    // This exposes the test tag as a resource id, so UI automation tools can find
                    // the title.
                    testTagsAsResourceId = true
                }.testTag("experience_title"),
            color = MaterialTheme.colors.onSurface,
            style = MaterialTheme.typography.body1
        )
        // The date string is passed through unformatted, so the caller must supply display-ready
        // text. The keyline start padding keeps it apart from the title.
        UnderlinedText(
            modifier = Modifier.padding(start = UiKitSize.keyline_1),
            label = date,
            tag = "experience_date",
            color = MaterialTheme.colors.primaryVariant,
            textStyle = MaterialTheme.typography.subtitle1,
            onClick = onClick
        )
    }

}

@Preview
@Composable
private fun LeaveReviewDatePreview() {
    // The sample date is a literal string and is never parsed.
    LeaveReviewDateComponent(
        date = "01-11-12",
        onClick = { }
    )
}
