/*
 * Lays out a gas station's fuels in a column aligned to top and start, passes the list unchanged
 * to GasStationDetailBody, and gives a themed preview.
 */
package com.priletro.presentation.ui.compose.citycontent.gazstation

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.tooling.preview.Preview
import com.priletro.domain.resources.models.FuelUiModel
import ui.theme.AppTheme

@Composable
fun GasStationDetailedSheet(fuels: List<FuelUiModel>) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        GasStationDetailBody(fuels)
    }
}

@Composable
@Preview(showBackground = true)
fun GasStationDetailedSheetPreview() {
    AppTheme {
        // The preview passes an empty list, so it shows the layout with no fuel entries.
        GasStationDetailedSheet(
            fuels = listOf()
        )
    }
}
