package com.priletro.presentation.ui.compose.citycontent.responselist

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.produceState
import androidx.compose.ui.Modifier
import com.priletro.domain.resources.models.BusinessCard
import com.priletro.domain.resources.models.HomeModule
import com.priletro.domain.resources.models.Location
import com.priletro.presentation.scenes.responselist.ResponseListModuleViewModel
import org.koin.androidx.compose.koinViewModel
import ui.compose.ActivityNameComponent
import ui.compose.SocialReasonComponent
import ui.theme.UiKitShape
import ui.theme.UiKitSize

/**
 * A results-list module of the home: its title and the first results of its search in the town,
 * the shimmer while they load; nothing when the search finds none.
 */
@Composable
fun ResponseListModule(
    module: HomeModule,
    location: Location?,
    locationId: String,
    onResponseListCardClick: (BusinessCard, Int) -> Unit,
    viewModel: ResponseListModuleViewModel = koinViewModel(),
) {
    val cards = produceState<List<BusinessCard>?>(null, module, locationId) {
        value = viewModel.getResponseList(module.search?.what ?: module.title.orEmpty(), location, locationId)
    }.value
    if (cards?.isEmpty() == true) return
    Column(verticalArrangement = Arrangement.spacedBy(UiKitSize.keyline_2)) {
        Text(
            text = module.title.orEmpty().uppercase(),
            modifier = Modifier.padding(start = UiKitSize.keyline_4),
            style = MaterialTheme.typography.overline,
            color = MaterialTheme.colors.onSurface,
        )
        if (cards == null) {
            ShimmerResponseListComponent()
        } else {
            LazyRow(
                contentPadding = PaddingValues(horizontal = UiKitSize.keyline_4),
                horizontalArrangement = Arrangement.spacedBy(UiKitSize.keyline_4),
            ) {
                itemsIndexed(cards) { index, card ->
                    MiniBusinessCard(card) { onResponseListCardClick(card, index) }
                }
            }
        }
    }
}

/**
 * An establishment's name and activity, on a card.
 */
@Composable
fun MiniBusinessCard(card: BusinessCard, onClick: () -> Unit) {
    Card(modifier = Modifier.width(UiKitSize.keyline_56), shape = UiKitShape.large) {
        Column(
            modifier = Modifier
                .clickable(onClick = onClick)
                .padding(UiKitSize.keyline_4),
            verticalArrangement = Arrangement.spacedBy(UiKitSize.keyline_1),
        ) {
            SocialReasonComponent(card.title ?: card.name)
            ActivityNameComponent(card.activities.firstOrNull().orEmpty())
        }
    }
}
