/*
 * Builds Material button and chip colour sets, plus an outline stroke, from the current
 * MaterialTheme colours and its uiKitColors extension, so each result follows whatever palette the
 * enclosing theme supplies. Every factory is composable because reading MaterialTheme needs a
 * composition, so it can only be called from composable code. All eight colour factories dim
 * disabled content the same way, as onSurface with its alpha set to UiKitAlpha.disabled. They
 * differ in their enabled colours and in how the disabled background is drawn.
 */
package ui.theme

import androidx.compose.foundation.BorderStroke
import androidx.compose.material.ButtonColors
import androidx.compose.material.ButtonDefaults
import androidx.compose.material.ChipColors
import androidx.compose.material.ChipDefaults
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import ui.utils.uiKitColors

object UiKitButtonColors {

    /**
     * Enabled fill is surface, but disabled fill is transparent, so a disabled button loses its
     * background and keeps only its content at alpha 0.38. Color.copy sets the alpha rather than
     * scaling it, so onSurface ends up at 0.38 whatever alpha it started with.
     */
    @Composable
    fun primaryButtonColors(): ButtonColors {
        return ButtonDefaults.buttonColors(
            backgroundColor = MaterialTheme.colors.surface,
            contentColor = MaterialTheme.colors.primaryVariant,
            disabledBackgroundColor = UiKitColor.transparent,
            disabledContentColor = MaterialTheme.colors.onSurface.copy(alpha = UiKitAlpha.disabled)
        )
    }

    /**
     * Same as primaryButtonColors except that the enabled fill is also transparent, so enabling or
     * disabling changes only the content colour.
     */
    @Composable
    fun primaryTransparentButtonColors(): ButtonColors {
        return ButtonDefaults.buttonColors(
            backgroundColor = UiKitColor.transparent,
            contentColor = MaterialTheme.colors.primaryVariant,
            disabledBackgroundColor = UiKitColor.transparent,
            disabledContentColor = MaterialTheme.colors.onSurface.copy(alpha = UiKitAlpha.disabled)
        )
    }

    /**
     * Disabled fill is onSurface at alpha 0.14 rather than surface, leaving a faint tint of the
     * content colour behind disabled text.
     */
    @Composable
    fun surfaceButtonColors(): ButtonColors {
        return ButtonDefaults.buttonColors(
            backgroundColor = MaterialTheme.colors.surface,
            contentColor = MaterialTheme.colors.onSurface,
            disabledBackgroundColor = MaterialTheme.colors.onSurface.copy(alpha = UiKitAlpha.light),
            disabledContentColor = MaterialTheme.colors.onSurface.copy(alpha = UiKitAlpha.disabled)
        )
    }

    @Composable
    fun secondaryButtonColors(): ButtonColors {
        return ButtonDefaults.buttonColors(
            backgroundColor = MaterialTheme.colors.secondary,
            contentColor = MaterialTheme.colors.onSecondary,
            disabledBackgroundColor = MaterialTheme.colors.onSurface.copy(alpha = UiKitAlpha.light),
            disabledContentColor = MaterialTheme.colors.onSurface.copy(alpha = UiKitAlpha.disabled)
        )
    }

    @Composable
    fun transparentChipColors(): ChipColors {
        return ChipDefaults.chipColors(
            backgroundColor = UiKitColor.transparent,
            contentColor = MaterialTheme.colors.primaryVariant,
            disabledBackgroundColor = UiKitColor.transparent,
            disabledContentColor = MaterialTheme.colors.onSurface.copy(alpha = UiKitAlpha.disabled)
        )
    }

    /**
     * Disabled chips here take uiKitColors.surfaceOverlay as their fill instead of a dimmed
     * primary.
     */
    @Composable
    fun primaryChipColors(): ChipColors {
        return ChipDefaults.chipColors(
            backgroundColor = MaterialTheme.colors.primary,
            contentColor = MaterialTheme.colors.onPrimary,
            disabledBackgroundColor = MaterialTheme.uiKitColors.surfaceOverlay,
            disabledContentColor = MaterialTheme.colors.onSurface.copy(alpha = UiKitAlpha.disabled)
        )
    }

    @Composable
    fun secondaryChipColors(): ChipColors {
        return ChipDefaults.chipColors(
            backgroundColor = MaterialTheme.colors.secondary,
            contentColor = MaterialTheme.colors.onSecondary,
            disabledBackgroundColor = MaterialTheme.uiKitColors.surfaceOverlay,
            disabledContentColor = MaterialTheme.colors.onSurface.copy(alpha = UiKitAlpha.disabled)
        )
    }

    /**
     * Disabled fill equals the enabled surface fill, so only the content colour marks the disabled
     * state.
     */
    @Composable
    fun surfaceChipColors(): ChipColors {
        return ChipDefaults.chipColors(
            backgroundColor = MaterialTheme.colors.surface,
            contentColor = MaterialTheme.colors.onSurface,
            disabledBackgroundColor = MaterialTheme.colors.surface,
            disabledContentColor = MaterialTheme.colors.onSurface.copy(alpha = UiKitAlpha.disabled)
        )
    }

    /**
     * Returns the same 1 dp stroke whatever the enabled state, coloured by uiKitColors.outlined.
     */
    @Composable
    fun outlinedBorderStroke() = BorderStroke(
        width = 1.dp,
        color = MaterialTheme.uiKitColors.outlined
    )

}
