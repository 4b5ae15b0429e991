package com.priletro.presentation.utils.view

import com.priletro.domain.resources.models.MapPadding

/**
 * Implementers receive a MapPadding value to apply when the padding changes.
 */
interface UpdateMapPaddingListener {
    fun updateMapPadding(mapPadding: MapPadding)
}
