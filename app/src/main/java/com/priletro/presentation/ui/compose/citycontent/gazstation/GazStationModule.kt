package com.priletro.presentation.ui.compose.citycontent.gazstation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import com.priletro.domain.resources.models.BusinessCard
import com.priletro.domain.resources.models.BusinessCardStatMetaData
import com.priletro.domain.resources.models.HomeModule
import com.priletro.domain.resources.models.SelectionType
import com.priletro.presentation.scenes.responselist.GazStationUiState
import com.priletro.presentation.ui.compose.citycontent.responselist.MiniBusinessCard
import com.priletro.presentation.ui.compose.citycontent.responselist.ShimmerResponseListComponent
import ui.theme.UiKitSize

/**
 * The gas stations of the town, asked once when the module shows; nothing when there are none.
 */
@Composable
fun GazStationModule(
    module: HomeModule,
    gazStationUiState: GazStationUiState,
    locationIds: List<String>,
    onSocialReasonClick: (String, SelectionType, BusinessCardStatMetaData, Int) -> Unit,
    onGazStationClick: (BusinessCard) -> Unit,
    fetchGazStation: () -> Unit,
) {
    LaunchedEffect(locationIds) { fetchGazStation() }
    if (gazStationUiState is GazStationUiState.Error) return
    Column(verticalArrangement = Arrangement.spacedBy(UiKitSize.keyline_2)) {
        Text(
            text = module.title.orEmpty().uppercase(),
            modifier = Modifier.padding(start = UiKitSize.keyline_4),
            style = MaterialTheme.typography.overline,
            color = MaterialTheme.colors.onSurface,
        )
        when (gazStationUiState) {
            is GazStationUiState.Success -> LazyRow(
                contentPadding = PaddingValues(horizontal = UiKitSize.keyline_4),
                horizontalArrangement = Arrangement.spacedBy(UiKitSize.keyline_4),
            ) {
                items(gazStationUiState.stations) { station ->
                    MiniBusinessCard(station) { onGazStationClick(station) }
                }
            }
            else -> ShimmerResponseListComponent()
        }
    }
}
