/*
 * Maps each upstream sheet to its first information module, searching sections in order. A sheet
 * with no such module emits nothing.
 */
package com.priletro.user_content.scenes.reviews.dialog

import com.priletro.domain.resources.models.DetailedSheet
import com.priletro.domain.resources.models.DetailedSheetInformationModule

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow that emits the first information module of each sheet from the upstream flow.
 */
class InformationModuleFlow(
    private val upstream: Flow<DetailedSheet>
) : Flow<DetailedSheetInformationModule> {
    override suspend fun collect(collector: FlowCollector<DetailedSheetInformationModule>) {
        // The modules of all sections are flattened before picking the first, so a module in a
        // later section is used when earlier sections have none.
        upstream.collect { detailedSheet ->
            detailedSheet
                .sections
                .flatMap { section ->
                    section.modules.filterIsInstance<DetailedSheetInformationModule>()
                }
                .firstOrNull()
                ?.let { collector.emit(it) }
        }
    }
}
