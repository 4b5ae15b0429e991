/*
 * Renders the home screen from a loaded configuration, or a loader while no configuration is
 * available. On Success it builds a lazy list whose single item is a column of modules; the caller
 * supplies the LazyListState, so it owns and keeps the scroll position. Each module is wrapped in
 * a key derived from the user location and location ids, so its state is rebuilt when either
 * changes.
 */
package com.priletro.presentation.ui.compose.citycontent

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.key
import androidx.compose.ui.Modifier
import com.priletro.domain.resources.models.HomeConfiguration
import com.priletro.domain.resources.models.Result
import com.priletro.domain.resources.models.Success
import com.priletro.presentation.ui.compose.loader.MyTownLoadingComponent
import ui.theme.UiKitSize

@Composable
fun MyTownContent(configuration: Result<HomeConfiguration, Throwable>, state: LazyListState) {
    when (configuration) {
        is Success -> {
            val locationIds = configuration.value.locationIds.orEmpty()
            // Key that changes whenever the user location or the location ids change
            val locationHashKey = configuration.value.userLocation.hashCode() + locationIds.hashCode()

            LazyColumn(
                state = state,
                contentPadding = PaddingValues(
                    bottom = UiKitSize.keyline_10 + UiKitSize.keyline_14
                )
            ) {
                item {
                    Column(
                        modifier = Modifier.fillMaxWidth(),
                        verticalArrangement = Arrangement.spacedBy(UiKitSize.keyline_10),
                    ) {
                        // Loading is shown only when both fields are null; if modules is null but
                        // locationIds is not, the column renders empty.
                        if (configuration.value.modules == null && configuration.value.locationIds == null) {
                            MyTownLoadingComponent()
                        } else {
                            // Every module in this loop gets the same key value, so a change in
                            // location or ids discards each module's remembered state instead of
                            // reusing it.
                            configuration.value.modules?.forEach { homeModule ->
                                key(locationHashKey) {

                                    MyTownModule(
                                        module = homeModule,
                                        location = configuration.value.userLocation,
                                        locationIds = locationIds
                                    )
                                }
                            }
                        }
                    }
                }
            }

        }

        else -> {
            // Any non-Success result, failures included, shows the loader; the error itself is not
            // displayed.
            MyTownLoadingComponent()
        }
    }
}
