/*
 * Holds a composable that draws FloatingActionButton with the favourite drawable, an empty
 * description and a click handler that does nothing. It also holds a wrapper that places that
 * button on a default Surface.
 */
package ui.compose

import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import com.priletro.ui.R

object ComposableSingletonsFloatingActionButton {
    internal val favoriteButton: @Composable () -> Unit = {
        FloatingActionButton(
            id = "id",
            description = "",
            resource = R.drawable.ic_favorite_on_surface_24dp,
            onClick = {
            }
        )
    }
    internal val favoriteButtonOnSurface: @Composable () -> Unit = {
        Surface(
            content = ComposableSingletonsFloatingActionButton.favoriteButton
        )
    }
}
