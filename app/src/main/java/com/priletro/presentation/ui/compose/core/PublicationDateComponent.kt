/*
 * Shows a caption saying when something was published, and can also name an activity. A null date
 * draws a blank spacer of keyline_7 height instead of text. Both composables tag their text
 * "review_date" so tests can find it.
 */
package com.priletro.presentation.ui.compose.core

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import com.priletro.presentation.R
import com.priletro.presentation.ui.utils.publicationDate
import com.priletro.presentation.utils.view.DataBindingConverters
import java.util.Date
import ui.theme.AppTheme
import ui.theme.UiKitSize

@Composable
fun PublicationDateComponent(date: Date?, modifier: Modifier = Modifier) {
    if (date == null)
        Spacer(modifier.height(UiKitSize.keyline_7))
    else {
        // The date is formatted by DataBindingConverters.dateToString and then put into the
        // published_at pattern with String.format.
        val dateStr = String.format(stringResource(R.string.published_at), DataBindingConverters.dateToString(date))
        Text(
            modifier = modifier
                .alpha(0.83f)
                .testTag("review_date"),
            text = dateStr,
            color = MaterialTheme.colors.onSurface,
            style = MaterialTheme.typography.caption,
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }

}

/**
 * Works like PublicationDateComponent, but formats the date with the publicationDate extension and
 * picks one of two string resources.
 */
@Composable
fun PublicationDateWithActivityComponent(
    date: Date?,
    activity: String?,
    modifier: Modifier = Modifier
) {
    if (date == null)
        Spacer(modifier.height(UiKitSize.keyline_7))
    else {
        // publicationDate needs a Context, so it is read from the composition before the call.
        val context = LocalContext.current
        val publicationDate = date.publicationDate(context = context)
        // A non-null activity picks published_for_activity with two arguments. A null activity
        // falls back to published with the date alone.
        val dateStr = activity?.let { activityName ->
            stringResource(R.string.published_for_activity, publicationDate, activityName)
        } ?: stringResource(R.string.published, publicationDate)
        // Two lines are allowed here, against one above, so an activity name can wrap before it is
        // cut off with an ellipsis.
        Text(
            modifier = modifier
                .testTag("review_date")
                .alpha(0.83f),
            text = dateStr,
            color = MaterialTheme.colors.onSurface.copy(alpha = 0.83f),
            style = MaterialTheme.typography.caption,
            maxLines = 2,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

@Composable
@Preview(showBackground = true)
fun PublicationDateComponentPreview() {
    AppTheme {
    }
}
