/*
 * Callback for layout coordinates that sets the business-card padding to the scaffold height minus
 * the element's window y, so a height of 2000 and a y of 1400 give 600.
 */
package com.priletro.presentation.scenes.discovery

import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.positionInWindow

private class BusinessCardsPaddingUpdater(
    private val scaffoldHeight: MutableIntState,
    private val businessCardsPadding: MutableFloatState
) : (LayoutCoordinates) -> Unit {
    override fun invoke(coordinates: LayoutCoordinates) {
        // The height is read again on every layout pass, so the padding follows the latest
        // scaffold size.
        val height = readScaffoldHeight(scaffoldHeight)
        writeBusinessCardsPadding(
            businessCardsPadding = businessCardsPadding,
            value = height - coordinates.positionInWindow().y.toFloat()
        )
    }
}
