/*
 * Provides one stored lambda that renders OverflowText in body1 style and onSurface at 0.83 alpha,
 * with four sample labels whose last two entries are the same long text.
 */
package ui.compose

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier

// Composable lambdas created once and shared, each under a fixed group key
internal object `ComposableSingletons$OverflowTextKt` {
	internal val lambda_1: @Composable () -> Unit =
		composableLambdaInstance(
			-1023948476, false) @Composable {
			// The trailing empty block is OverflowText's last parameter and does nothing here.
			OverflowText(
				leadId = "leadId",
				trailingId = "trailingId",
				color = MaterialTheme.colors.onSurface.copy(alpha = 0.83f),
				textStyle = MaterialTheme.typography.body1,
				modifier = Modifier,
				contents = listOf<String>(
					"Fleuriste",
					"Décoration",
					"Activité ultra longue",
					"Activité ultra longue"
				)
			) {
			}
		} as @Composable () -> Unit
}
