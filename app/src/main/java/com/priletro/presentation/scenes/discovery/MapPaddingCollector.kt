/*
 * Forwards each emitted map padding unchanged to the view model's map use case through
 * changeMapPadding.
 */
package com.priletro.presentation.scenes.discovery

import com.priletro.domain.resources.models.MapPadding
import kotlinx.coroutines.flow.FlowCollector

internal class MapPaddingCollector(
    private val viewModel: DiscoveryViewModel
) : FlowCollector<MapPadding> {

    override suspend fun emit(value: MapPadding) {
        viewModel.mapUseCase.changeMapPadding(value)
    }

}
