/*
 * Makes an element clickable without showing a ripple or any other press indication.
 */
package ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

fun Modifier.noRippleClickable(
    onClick: () -> Unit,
): Modifier = composed {
    // The interaction source is remembered inside composed, so each element keeps its own across
    // recompositions.
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        onClick = {
            onClick()
        },
    )
}
