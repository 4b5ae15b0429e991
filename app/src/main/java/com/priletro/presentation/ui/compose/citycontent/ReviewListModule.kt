package com.priletro.presentation.ui.compose.citycontent

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.priletro.domain.resources.models.HomeModule
import com.priletro.domain.resources.models.Review
import com.priletro.presentation.R
import com.priletro.presentation.scenes.reviews.ContributionModuleViewModel
import org.koin.androidx.compose.koinViewModel
import ui.compose.ButtonText
import ui.compose.SocialReasonComponent
import ui.theme.UiKitShape
import ui.theme.UiKitSize

/**
 * The latest reviews of the town's establishments; a tap reads the review's establishment
 * (contribute false), its button leaves a review of it (contribute true).
 */
@Composable
fun ReviewListModule(
    homeModule: HomeModule,
    locationIds: List<String>,
    onReviewClick: (Review, Boolean) -> Unit,
    onSocialReasonClick: (String) -> Unit,
    viewModel: ContributionModuleViewModel = koinViewModel(),
) {
    val reviews = produceState(emptyList<Review>(), locationIds) {
        value = viewModel.getLatestReviews(locationIds)
    }.value
    if (reviews.isEmpty()) return
    Column(verticalArrangement = Arrangement.spacedBy(UiKitSize.keyline_2)) {
        Text(
            text = homeModule.title.orEmpty().uppercase(),
            modifier = Modifier.padding(start = UiKitSize.keyline_4),
            style = MaterialTheme.typography.overline,
            color = MaterialTheme.colors.onSurface,
        )
        LazyRow(
            contentPadding = PaddingValues(horizontal = UiKitSize.keyline_4),
            horizontalArrangement = Arrangement.spacedBy(UiKitSize.keyline_4),
        ) {
            items(reviews) { review ->
                Card(modifier = Modifier.width(UiKitSize.keyline_70), shape = UiKitShape.large) {
                    Column(
                        modifier = Modifier
                            .clickable { onReviewClick(review, false) }
                            .padding(UiKitSize.keyline_4),
                        verticalArrangement = Arrangement.spacedBy(UiKitSize.keyline_1),
                    ) {
                        SocialReasonComponent(
                            review.summary?.denom,
                            modifier = Modifier.clickable { review.summary?.let { onSocialReasonClick(it.codeEtab) } },
                        )
                        Text(review.title, style = MaterialTheme.typography.subtitle1, maxLines = 1, overflow = TextOverflow.Ellipsis)
                        Text(review.content, style = MaterialTheme.typography.body2, maxLines = 3, overflow = TextOverflow.Ellipsis)
                        ButtonText(
                            onClick = { onReviewClick(review, true) },
                            id = "home_review_write",
                            text = stringResource(R.string.fd_main_info_write_review),
                        )
                    }
                }
            }
        }
    }
}
