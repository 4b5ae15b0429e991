package com.priletro.presentation.scenes.discovery

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.priletro.presentation.scenes.localmap.listresponse.ResponseListItem
import com.priletro.presentation.ui.compose.discover.BusinessCardView
import ui.compose.state.SnackBarLayout
import ui.theme.UiKitSize

/**
 * The snackbar under the map buttons of the discovery screen; the message is a string resource.
 */
@Composable
internal fun snackBarContent(snackBarMessage: Int) {
    SnackBarLayout(message = stringResource(snackBarMessage), modifier = Modifier.padding(UiKitSize.keyline_2))
}

/**
 * The found businesses' cards over the discovery map.
 */
@Composable
internal fun businessCardsContent(
    businessCardsUiState: BusinessCardsUiState,
    onCardVisible: (ResponseListItem.CompleteBusinessCardUiModel) -> Unit,
    onCardClick: (ResponseListItem.CompleteBusinessCardUiModel) -> Unit,
    onFavoriteClick: (ResponseListItem.CompleteBusinessCardUiModel) -> Unit,
) {
    BusinessCardView(
        businessCardsUiState = businessCardsUiState,
        onCardVisible = onCardVisible,
        onCardClick = onCardClick,
        onFavoriteClick = onFavoriteClick,
    )
}
