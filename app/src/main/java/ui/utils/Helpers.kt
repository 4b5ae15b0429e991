/*
 * Gives composable helpers for theme colors, density conversion, accessibility state and lifecycle
 * events, each reading a composition local, so they must be called during composition.
 */
package ui.utils

import android.content.Context
import android.view.accessibility.AccessibilityManager

import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.LocalLifecycleOwner

import ui.theme.CustomColorsPalette
import ui.theme.LocalCustomColorsPalette

const val HALF_CIRCLE = 180f

val MaterialTheme.uiKitColors: CustomColorsPalette
    @Composable
    @ReadOnlyComposable
    get() = LocalCustomColorsPalette.current

/**
 * Multiplies by the screen density, so 16.dp at density 2.0 gives 32f pixels; pxToDp below divides
 * to reverse it.
 */
@Composable
fun Dp.toPx() = this.value * LocalDensity.current.density

@Composable
fun Float.pxToDp() = (this / LocalDensity.current.density).dp

@Composable
fun TextUnit.textToDp() = with(LocalDensity.current) {
    this@textToDp.toDp()
}

// Touch exploration is on while TalkBack is running
@Composable
fun isTalkbackActivated(): Boolean {
    val context = LocalContext.current
    // The service lookup may return null, so the nullable cast lets the check report false.
    val accessibilityManager = context.getSystemService(Context.ACCESSIBILITY_SERVICE) as AccessibilityManager?
    return accessibilityManager?.isTouchExplorationEnabled ?: false
}

@Composable
fun OnLifecycleEvent(onEvent: (owner: LifecycleOwner, event: Lifecycle.Event) -> Unit) {
    // Keeping the latest callback in state lets a recomposition with a new lambda take effect
    // without re-registering the observer.
    val eventHandler = rememberUpdatedState(onEvent)
    val lifecycleOwner = rememberUpdatedState(LocalLifecycleOwner.current)

    // Keyed on the owner, so a new owner disposes the old registration first, and onDispose
    // removes the observer when composition ends.
    DisposableEffect(lifecycleOwner.value) {
        val lifecycle = lifecycleOwner.value.lifecycle
        val observer = LifecycleEventObserver { owner, event -> eventHandler.value(owner, event) }

        lifecycle.addObserver(observer)
        onDispose {
            lifecycle.removeObserver(observer)
        }
    }
}
