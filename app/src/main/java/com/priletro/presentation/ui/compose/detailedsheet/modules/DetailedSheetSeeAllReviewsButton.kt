/*
 * Shows a full-width row with a centered text button whose label is a plural string picked by the
 * review count from SeeAllReviews, uppercased; a click goes straight to the caller's onClick.
 */
package com.priletro.presentation.ui.compose.detailedsheet.modules

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.material.LocalMinimumInteractiveComponentEnforcement
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.tooling.preview.Preview
import com.priletro.presentation.R
import com.priletro.presentation.scenes.detailedSheet.adapters.SeeAllReviews
import java.util.Locale
import ui.compose.ButtonText
import ui.theme.AppTheme

@Composable
fun DetailedSheetSeeAllReviewsButton(seeAllReviews: SeeAllReviews, onClick: () -> Unit) {
    // The box fills the width while the button wraps its content, so the button sits centered in
    // the row.
    Box(Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
        // Turning off minimum touch-target enforcement keeps the button at its own size instead of
        // padding it out.
        CompositionLocalProvider(LocalMinimumInteractiveComponentEnforcement provides false) {
            // The count only selects the plural form, since no format arguments are passed;
            // Locale.ROOT keeps uppercasing independent of the device locale.
            ButtonText(
                modifier = Modifier.wrapContentWidth(),
                onClick = onClick,
                id = "fd_see_all_reviews",
                text = pluralStringResource(id = R.plurals.see_reviews, seeAllReviews.counts())
                    .uppercase(Locale.ROOT)
            )
        }
    }
}

@Preview
@Composable
fun DetailedSheetSeeAllReviewsButtonPreview() {
    AppTheme { DetailedSheetSeeAllReviewsButton(SeeAllReviews("", "", "", null)) {} }
}
