/*
 * Shows a home-screen editorial block only when the module has an edito and the current time is
 * between that edito's start and end dates. When shown, the module title appears in uppercase
 * above an EditoCard. A card click sends the edito and the module's first location id to the
 * HomeViewModel, which Koin supplies by default.
 */
package com.priletro.presentation.ui.compose.edito

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.priletro.domain.resources.models.HomeModule
import com.priletro.presentation.scenes.home.HomeViewModel
import org.koin.androidx.compose.koinViewModel
import ui.theme.UiKitSize
import java.util.Date

@Composable
fun EditoModule(
    module: HomeModule,
    viewModel: HomeViewModel = koinViewModel()
) {
    // A null edito emits nothing at all.
    module.edito?.let { edito ->
        // Only shown while the current time is inside the edito's display period
        if (Date().after(edito.startMinusDate) && Date().before(edito.endMinusDate)) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A null title becomes an empty string, so the Text and its padding are still laid
                // out.
                Text(
                    text = module.title.orEmpty().uppercase(),
                    modifier = Modifier.padding(
                        start = UiKitSize.keyline_4,
                        bottom = UiKitSize.keyline_4,
                    ),
                    style = MaterialTheme.typography.overline,
                    color = MaterialTheme.colors.onSurface
                )

                // A null or empty locationIds list sends an empty string as the location argument.
                EditoCard(edito, clickListener = {
                    viewModel.onEditoClicked(edito, module.locationIds?.firstOrNull() ?: "")
                })
            }
        }
    }
}
