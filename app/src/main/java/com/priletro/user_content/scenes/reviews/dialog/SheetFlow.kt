/*
 * Passes on only the sheets carried by successful upstream results. Failures and successes with a
 * null value emit nothing.
 */
package com.priletro.user_content.scenes.reviews.dialog

import com.priletro.domain.resources.models.DetailedSheet
import com.priletro.domain.resources.models.Result
import com.priletro.domain.resources.models.Success

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow that emits the fetched sheet from the upstream flow.
 */
class SheetFlow(private val upstream: Flow<Result<*, *>>): Flow<DetailedSheet> {
    override suspend fun collect(collector: FlowCollector<DetailedSheet>) {
        // The success value is cast straight to DetailedSheet, so a success holding any other type
        // throws a ClassCastException during collection.
        upstream.collect { value: Result<*, *> ->
            (value as? Success<*>)
                ?.value
                ?.let { sheet -> collector.emit(value = sheet as DetailedSheet) }
        }
    }
}
