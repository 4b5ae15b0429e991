package com.priletro.presentation.ui.compose.citycontent

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Place
import androidx.compose.material.icons.filled.Settings
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import com.priletro.presentation.R
import com.priletro.presentation.scenes.home.HomeViewModel
import com.priletro.presentation.ui.compose.history.HistoryHorizontalScreen
import org.koin.androidx.compose.koinViewModel
import ui.theme.UiKitSize

/**
 * The home (my town) page: the current town's name and the settings button above its modules.
 */
@Composable
fun HomeScreen(viewModel: HomeViewModel = koinViewModel()) {
    val city = viewModel.currentCity.collectAsState().value
    val configuration = viewModel.configuration.collectAsState().value
    Column(verticalArrangement = Arrangement.spacedBy(UiKitSize.keyline_4)) {
        Row(
            modifier = Modifier.padding(start = UiKitSize.keyline_4, top = UiKitSize.keyline_4),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            Text(
                text = city?.label ?: stringResource(R.string.bottom_navigation_home),
                modifier = Modifier.weight(1f),
                style = MaterialTheme.typography.h5,
                color = MaterialTheme.colors.onSurface,
            )
            IconButton(onClick = AddPlaceAction(viewModel), modifier = Modifier.testTag("hp_add_place_button")) {
                Icon(Icons.Filled.Place, contentDescription = null, tint = MaterialTheme.colors.onSurface)
            }
            IconButton(onClick = viewModel::onSettingsClicked, modifier = Modifier.testTag("hp_settings_button")) {
                Icon(Icons.Filled.Settings, contentDescription = null, tint = MaterialTheme.colors.onSurface)
            }
        }
        SearchBar(onYellowPagesClick = viewModel::onYellowPagesClick)
        HistoryHorizontalScreen(onSeeMoreClick = viewModel::onHistorySeeMoreClicked, onItemClick = viewModel::onHistoryItemClicked)
        MyTownContent(configuration, rememberLazyListState())
    }
}
