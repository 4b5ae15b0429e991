/*
 * Measures one composable slot first, then composes a second slot with that measured size so the
 * second can size itself to match. The first slot's summed width and tallest height become a Size
 * for the dependent slot, whose own measured size sets the layout bounds. Both slots are placed at
 * the origin, overlapping.
 */
package ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.unit.Constraints
import kotlin.math.max

/**
 * Measures [contentToMeasure] first and hands its combined size to [dependentContent].
 */
@Composable
internal fun DimensionSubcomposeLayout(
    modifier: Modifier = Modifier,
    placeContentToMeasure: Boolean = true,
    contentToMeasure: @Composable () -> Unit,
    dependentContent: @Composable (Size) -> Unit,
) {
    SubcomposeLayout(modifier) { constraints ->
        val mainPlaceables = subcompose(SlotsEnum.ToMeasure, contentToMeasure)
            .map { measurable ->
                measurable.measure(constraints.copy(minWidth = 0, minHeight = 0))
            }

        // Widths add up while height takes the tallest child, so children 40x20 and 60x30 give a
        // Size of 100x30.
        val width = mainPlaceables.fold(0) { acc, placeable -> acc + placeable.width }
        val height = mainPlaceables.fold(0) { acc, placeable -> max(acc, placeable.height) }
        // This slot is composed only after the first slot is measured, because its lambda captures
        // the measured width and height.
        val dependentPlaceables = subcompose(SlotsEnum.Dependent) {
            dependentContent(
                Size(
                    width.toFloat(),
                    height.toFloat(),
                ),
            )
        }
            .map { measurable ->
                measurable.measure(constraints)
            }

        val dependentWidth = dependentPlaceables.fold(0) { acc, placeable -> acc + placeable.width }
        val dependentHeight = dependentPlaceables.fold(0) { acc, placeable -> max(acc, placeable.height) }

        // Only the dependent slot sets the reported size; the first slot's size does not change
        // it.
        layout(dependentWidth, dependentHeight) {
            // When false, the first slot is still composed and measured but not placed, so it only
            // supplies the size.
            if (placeContentToMeasure) {
                mainPlaceables.forEach { placeable ->
                    placeable.placeRelative(0, 0)
                }
            }
            dependentPlaceables.forEach { placeable ->
                placeable.placeRelative(0, 0)
            }
        }
    }
}
