/*
 * Renders one review criterion as a centred label above a rating bar. The component keeps its own
 * copy of the rating so a tap shows at once, and it also passes each new value to the caller
 * through onRatingChanged. The two previews show error states, with and without the mandatory
 * suffix and global spacing, in light and dark themes.
 */
package com.priletro.user_content.ui.compose.leave_review

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTagsAsResourceId
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewLightDark
import com.priletro.user_content.R
import ui.compose.RatingBar
import ui.theme.UiKitSize
import ui.theme.YellowTheme

/**
 * The local rating is keyed on review, so when the caller supplies a different review the
 * displayed rating resets to review.rating. Until then, taps change only the local value and the
 * callback.
 */
@Composable
fun LeaveReviewComponent(
    modifier: Modifier = Modifier,
    review: ReviewRatingUiState,
    onRatingChanged: (rating: Int) -> Unit,
) {

    // Initialize local field
    var rating by remember(review) { mutableIntStateOf(review.rating) }

    Column(
        modifier = modifier
            .fillMaxWidth()
            // Used for get ui testTag
            .semantics {
                // Exposes testTag values such as roundedLargeRatingBar as resource ids, so UI
                // automation tools that search by resource id can find them.
                testTagsAsResourceId = true
            },
        verticalArrangement = Arrangement.spacedBy(UiKitSize.keyline_2),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // Label
        Text(
            text = review.label + (if (review.isMandatory) stringResource(R.string.leave_review_mandatory) else ""),
            modifier = Modifier.padding(horizontal = UiKitSize.keyline_4),
            color = if (review.isError) MaterialTheme.colors.error else MaterialTheme.colors.onSurface.copy(
                alpha = 0.83f
            ),
            style = MaterialTheme.typography.body2,
            textAlign = TextAlign.Center,
        )

        // A global review gets keyline_2 top padding and any other review gets keyline_1. On each
        // change the local rating is set before the caller is notified, so the bar redraws even if
        // the caller never sends back an updated review.
        RatingBar(
            Modifier
                .padding(top = if (review.isGlobal) UiKitSize.keyline_2 else UiKitSize.keyline_1)
                .size(UiKitSize.keyline_12)
                .testTag("roundedLargeRatingBar"),
            rating = rating,
            onRatingChanged = {
                rating = it
                onRatingChanged(it)
            }
        )

    }
}

// -------------------------------
// Preview
// -------------------------------

@PreviewLightDark
@Composable
fun ReviewComponentPreview() {
    // Shows a non-mandatory, non-global criterion in the error colour with a rating of 0.
    YellowTheme {
        LeaveReviewComponent(
            review = ReviewRatingUiState(
                label = "Negociation",
                isGlobal = false,
                isError = true,
                isMandatory = false,
                rating = 0
            ), onRatingChanged = {}
        )
    }
}

/**
 * Shows a mandatory, global criterion in the error colour. Rating is left out, so the
 * constructor's default value is used.
 */
@PreviewLightDark
@Composable
fun ReviewErrorComponentPreview() {
    YellowTheme {
        LeaveReviewComponent(
            review = ReviewRatingUiState(
                label = "Negociation",
                isGlobal = true,
                isError = true,
                isMandatory = true,
            ), onRatingChanged = {}
        )
    }
}
