/*
 * Builds a loading placeholder: shimmerScreen puts shimmerGrid inside a full-screen Surface, and
 * shimmerGrid lays out headerCell once across the full width, then eight imageCell boxes in two
 * columns. Each cell is a rounded box of fixed keyline_32 size painted with a shimmer brush: the
 * header's comes from bigLoadingShimmerEffect and the others' from loadingShimmerEffect.
 */
package ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridItemScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyVerticalStaggeredGrid
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridItemSpan
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import ui.theme.UiKitShape
import ui.theme.UiKitSize

// Composable lambdas created once and shared, each under a fixed group key
internal object `ComposableSingletons$LoadingShimmerEffectKt` {
	/**
	 * The FullLine span gives it a row to itself, but its box stays keyline_32 on each side, so
	 * only its brush sets it apart from the image cells.
	 */
	internal val headerCell: @Composable LazyStaggeredGridItemScope.() -> Unit = {
		Box(
			modifier = Modifier
				.size(UiKitSize.keyline_32)
				.clip(shape = UiKitShape.medium)
				.background(bigLoadingShimmerEffect("BigImageLoading"))
		)
	}

	/**
	 * The Int is the item index passed by items(8); it is unused, so all eight cells are
	 * identical.
	 */
	internal val imageCell: @Composable LazyStaggeredGridItemScope.(Int) -> Unit = {
		Box(
			modifier = Modifier
				.size(UiKitSize.keyline_32)
				.clip(shape = UiKitShape.medium)
				.background(loadingShimmerEffect("ImagesLoading"))
		)
	}

	internal val shimmerGrid: @Composable () -> Unit =
		composableLambdaInstance(
			-227605646, false) @Composable {
			// The grid holds nine items: the header fills the first row, then the eight equal
			// cells fall four to each of the two columns, with keyline_4 used as the padding and
			// as both gaps.
			LazyVerticalStaggeredGrid(
				columns = StaggeredGridCells.Fixed(2),
				contentPadding = PaddingValues(UiKitSize.keyline_4),
				verticalItemSpacing = UiKitSize.keyline_4,
				horizontalArrangement = Arrangement.spacedBy(UiKitSize.keyline_4)
			) {
				item(span = StaggeredGridItemSpan.FullLine, content = headerCell)
				items(8, itemContent = imageCell)
			}
		} as @Composable () -> Unit

	internal val shimmerScreen : @Composable () -> Unit =
		composableLambdaInstance(
			-167394762, false) @Composable {
			// Fills the whole screen and hosts the grid from shimmerGrid.
			Surface(
				modifier = Modifier.fillMaxSize(),
				content = shimmerGrid
			)
		} as @Composable () -> Unit
}
