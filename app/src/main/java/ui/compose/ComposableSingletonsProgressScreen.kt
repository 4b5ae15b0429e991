package ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

// Composable lambdas created once and shared, each under a fixed group key
internal object `ComposableSingletons$ProgressScreenKt` {
	/**
	 * Runs ProgressScreen with defaults; the untracked flag holds since nothing is captured.
	 */
	internal val progressScreen : @Composable () -> Unit =
		composableLambdaInstance(
			55738095, false) @Composable {
			ProgressScreen()
		} as @Composable () -> Unit
}
