/*
 * Renders a centered, full-width column with a title, then one LeaveReviewComponent per list
 * entry, framed by fixed spacers. Each row's rating change is reported to the caller tagged with
 * that entry's code, so the caller keeps the ratings and passes updated entries back in.
 */
package com.priletro.user_content.ui.compose.leave_review

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import com.priletro.user_content.R
import ui.theme.UiKitSize
import ui.theme.YellowTheme

/**
 * Component for precise rating
 */
@Composable
fun LeavePreciseReviewsComponent(
    modifier: Modifier = Modifier,
    reviews: List<ReviewRatingUiState>,
    onRatingChanged: (String, Int) -> Unit
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(UiKitSize.keyline_2),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        Spacer(modifier = Modifier.height(UiKitSize.keyline_18))
        Text(
            text = stringResource(R.string.leave_review_more_ratings),
            style = MaterialTheme.typography.h4,
            color = MaterialTheme.colors.primaryVariant
        )
        Spacer(modifier = Modifier.height(UiKitSize.keyline_6))
        // Rows follow list order, and an empty list leaves only the title and spacers.
        for (review in reviews) {
            // Each lambda captures its own entry's code, so a change in the "Prix" preview row
            // calls onRatingChanged("2", value).
            LeaveReviewComponent(
                review = review,
                onRatingChanged = { onRatingChanged(review.code, it) }
            )
        }
        Spacer(modifier = Modifier.height(UiKitSize.keyline_18))
    }
}

@Preview(showBackground = true)
@Composable
private fun PreciseReviewsComponentPreview() {
    YellowTheme {
        LeavePreciseReviewsComponent(
            reviews = listOf(ReviewRatingUiState(code = "1", label = "Accueil"), ReviewRatingUiState(code = "2", label = "Prix")),
            onRatingChanged = { _, _ -> }
        )
    }
}
