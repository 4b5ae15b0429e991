package com.priletro.presentation.ui.compose.discover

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
import androidx.compose.material.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import com.priletro.presentation.R
import com.priletro.presentation.scenes.discovery.BusinessCardsUiState
import com.priletro.presentation.scenes.localmap.listresponse.ResponseListItem
import ui.theme.UiKitSize

/**
 * The businesses found by the discovery, one card each in a row over the map. Each card reports
 * once it is composed (shown).
 */
@Composable
fun BusinessCardView(
    businessCardsUiState: BusinessCardsUiState,
    onCardVisible: (ResponseListItem.CompleteBusinessCardUiModel) -> Unit = {},
    onCardClick: (ResponseListItem.CompleteBusinessCardUiModel) -> Unit = {},
    onFavoriteClick: (ResponseListItem.CompleteBusinessCardUiModel) -> Unit = {},
) {
    LazyRow(
        contentPadding = PaddingValues(UiKitSize.keyline_4),
        horizontalArrangement = Arrangement.spacedBy(UiKitSize.keyline_2),
    ) {
        items(businessCardsUiState.businessCards, key = { it.codeEtab }) { card ->
            LaunchedEffect(card.codeEtab) { onCardVisible(card) }
            Card(modifier = Modifier.width(UiKitSize.keyline_70).clickable { onCardClick(card) }) {
                Column(modifier = Modifier.padding(UiKitSize.keyline_3)) {
                    Text(text = card.title, style = MaterialTheme.typography.subtitle1, maxLines = 1, overflow = TextOverflow.Ellipsis)
                    Text(text = card.activities.joinToString(), style = MaterialTheme.typography.body2, maxLines = 1)
                    TextButton(onClick = { onFavoriteClick(card) }) {
                        Text(text = stringResource(if (card.isFavorite) R.string.del_favorite else R.string.add_favorite))
                    }
                }
            }
        }
    }
}
