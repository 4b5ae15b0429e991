/*
 * Shows an editorial ad on the home screen while its display period is running: a title line above
 * an EditoAdCard. Both of the card's click callbacks forward to the home view model with the
 * module's display type, a target address and an in-app flag. Leading clicks use the main redirect
 * fields, and trailing clicks use the web redirect fields.
 */
package com.priletro.presentation.ui.compose.edito.advertisement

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
fun EditoAdModule(module: HomeModule, model: HomeViewModel = koinViewModel()) {
    // If the module has no edito, nothing is drawn, not even the title.
    module.edito?.let { edito ->
        // Only shown while the current date is within the edito's display period
        if (Date().after(edito.startMinusDate) && Date().before(edito.endMinusDate)) {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {

                Text(
                    text = (module.title ?: "").uppercase(),
                    modifier = Modifier.padding(
                        start = UiKitSize.keyline_4,
                        bottom = UiKitSize.keyline_4,
                    ),
                    color = MaterialTheme.colors.onSurface,
                    style = MaterialTheme.typography.overline,
                )

                EditoAdCard(
                    edito,
                    displayType = module.displayType,
                    clickLeadListener = {
                        model.onEditoAdLeadClicked(
                            displayType = module.displayType,
                            href = edito.redirectUrl ?: "",
                            inApp = edito.redirectUrlInApp.toBoolean(),
                        )
                    },
                    clickTrailingListener = {
                        model.onEditoAdTrailingClicked(
                            displayType = module.displayType,
                            href = edito.redirectUrlWeb ?: "",
                            inApp = edito.redirectUrlWebInApp.toBoolean(),
                        )
                    }
                )
            }
        }
    }
}
