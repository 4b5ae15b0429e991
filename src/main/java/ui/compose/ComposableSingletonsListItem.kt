/*
 * Holds ten parameterless composable lambdas. Each is created once through
 * composableLambdaInstance under its own fixed key, and each only calls one preview function, so
 * callers can pass a stored instance rather than a new lambda on every composition.
 */
package ui.compose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance

// Composable lambdas created once and shared, each under a fixed group key
internal object `ComposableSingletons$ListItemKt` {
	/**
	 * The false argument marks the lambda as untracked; none of these ten blocks captures a value,
	 * so there is nothing for tracking to follow.
	 */
	internal val lambda_1: @Composable () -> Unit =
		composableLambdaInstance(
			550874581, false) @Composable {
			// The preview is called with no arguments, so whatever it shows is decided entirely
			// inside that function.
			PreviewListItemWithHybridText()
		} as @Composable () -> Unit

	internal val lambda_2 : @Composable () -> Unit =
		composableLambdaInstance(
			-152988394, false) @Composable {
			PreviewListItemSkeletonState()
		} as @Composable () -> Unit

	internal val lambda_3 : @Composable () -> Unit =
		composableLambdaInstance(
			-856851369, false) @Composable {
			PreviewListItemSelected()
		} as @Composable () -> Unit

	internal val lambda_4 : @Composable () -> Unit =
		composableLambdaInstance(
			-1651715184, false) @Composable {
			PreviewListItemLongClickableWithHybridText()
		} as @Composable () -> Unit

	internal val lambda_5 : @Composable () -> Unit =
		composableLambdaInstance(
			-1072949039, false) @Composable {
			PreviewListItemClickableWithTrailingIcon()
		} as @Composable () -> Unit

	internal val lambda_6: @Composable () -> Unit =
		composableLambdaInstance(
			1046904711, false) @Composable {
			PreviewListItemClickableWithLeadingIcon()
		} as @Composable () -> Unit

	internal val lambda_7 : @Composable () -> Unit =
		composableLambdaInstance(
			-1104578424, false) @Composable {
			PreviewListItemClickableWithVectorAndImageStartIconParams()
		} as @Composable () -> Unit

	internal val lambda_8 : @Composable () -> Unit =
		composableLambdaInstance(
			316791948, false) @Composable {
			PreviewListItemClickableWithVectorIcon()
		} as @Composable () -> Unit

	internal val lambda_9 : @Composable () -> Unit =
		composableLambdaInstance(
			-1785661555, false) @Composable {
			PreviewListItemClickableWithTrailingTextIcon()
		} as @Composable () -> Unit

	internal val lambda_10: @Composable () -> Unit =
		composableLambdaInstance(
			-1603103168, false) @Composable {
			// The lambda numbers follow declaration order and say nothing about what each one
			// shows; the called function is the only guide.
			PreviewListItemPushContext()
		} as @Composable () -> Unit
}
