/*
 * Holds a composable that shows an indeterminate CircularProgressIndicator. Its wrapContentSize
 * modifier lets it measure at its own size instead of stretching to the incoming minimum
 * constraints.
 */
package ui.compose

import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

object ComposableSingletonsImageWithPlaceHolder1 {
    internal val progressIndicator: @Composable () -> Unit = {
        CircularProgressIndicator(
            modifier = Modifier.wrapContentSize()
        )
    }
}
