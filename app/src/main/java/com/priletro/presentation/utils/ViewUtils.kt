package com.priletro.presentation.utils

import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.view.View
import androidx.databinding.BindingAdapter
import com.priletro.domain.resources.models.TagType
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlin.math.roundToInt

/**
 * Converts dp to pixels with the screen density; no context needed.
 */
fun getDp(value: Int): Int = (value * Resources.getSystem().displayMetrics.density).roundToInt()

val Int.dp: Int
    @JvmName("intToDp") get() = getDp(this)

/**
 * A tag is drawn for every type but NONE.
 */
@JvmName("isTagVisible")
fun TagType.isVisible() = this != TagType.NONE

fun isVisible(tagType: TagType) = tagType.isVisible()

/**
 * Makes the view's background translucent, keeping the view's content opaque.
 */
@BindingAdapter("backgroundAlpha")
fun applyBackgroundAlpha(view: View, alpha: Float) {
    view.background?.mutate()?.alpha = (alpha * 255).roundToInt()
}

/**
 * Whether the configuration is in night mode.
 */
fun isDarkModeOn(context: Context): Boolean =
    context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

/**
 * A flow for one-shot events (navigation): nothing is replayed to new collectors, and one event
 * waits in the buffer while none collects, so tryEmit never suspends.
 */
fun <T> createEventFlow() = MutableSharedFlow<T>(replay = 0, extraBufferCapacity = 1)
