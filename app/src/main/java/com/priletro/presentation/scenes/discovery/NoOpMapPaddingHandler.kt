/*
 * Accepts a MapPadding and discards it without doing anything.
 */
package com.priletro.presentation.scenes.discovery

import com.priletro.domain.resources.models.MapPadding

private object NoOpMapPaddingHandler : (MapPadding) -> Unit {
    override fun invoke(padding: MapPadding) {
    }
}
