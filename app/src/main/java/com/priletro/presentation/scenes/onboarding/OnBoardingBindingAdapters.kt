/*
 * Data-binding adapters that drive the onboarding pager and its colours. The items adapter creates
 * an OnBoardingAdapter once, feeds it the State list, locks swiping and links the worm indicator.
 * The position adapter sends a per-screen analytics tag and moves the pager. The colour adapters
 * animate from the view's current plain colour to the colour chosen by the enum mappers at the
 * bottom, and also tint the status bar when the context is an activity.
 */
package com.priletro.presentation.scenes.onboarding

import android.animation.ArgbEvaluator
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.annotation.ColorInt
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.BindingAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.button.MaterialButton
import com.priletro.presentation.scenes.onboarding.OnBoardingViewModel.OnBoardingBackgroundColor
import com.priletro.presentation.scenes.onboarding.OnBoardingViewModel.OnBoardingTheme
import com.priletro.presentation.scenes.onboarding.OnBoardingViewModel.State
import com.priletro.presentation.ui.views.progressIndicator.WormIndicator
import com.priletro.stat.tag.OnboardingScreen1Display
import com.priletro.stat.tag.OnboardingScreen2Display
import com.priletro.stat.tag.OnboardingScreen3Display
import com.priletro.ui.R

@BindingAdapter(
    value = [
        "onBoardingItems",
        "onBoardingProgress",
    ],
    requireAll = true
)
fun ViewPager2.setItems(
    items: List<State>,
    progressDots: WormIndicator
) {
    // The adapter is created only on the first binding. Later bindings reuse it, so submitList
    // diffs against the previous list instead of replacing every page.
    if (adapter == null) {
        adapter = OnBoardingAdapter()
    }

    (adapter as? OnBoardingAdapter)?.submitList(items)
    // Swiping is disabled, so pages change only through the bound selected position.
    isUserInputEnabled = false
    progressDots.attachTo(this)
}

@BindingAdapter(
    value = ["onBoardingSelectedPosition"]
)
fun ViewPager2.onBoardingSelectedPosition(position: Int) {
    // Positions 0, 1 and 2 each send their screen's display tag on every call. Any other position
    // sends nothing but is still applied to currentItem.
    when {
        position == 0 -> {
            OnboardingScreen1Display.send()
        }
        position == 1 -> {
            OnboardingScreen2Display.send()
        }
        position == 2 -> {
            OnboardingScreen3Display.send()
        }
    }
    currentItem = position
}

@BindingAdapter(value = ["backgroundColor"])
fun View.setBackgroundSmoothly(color: OnBoardingBackgroundColor) {
    // When the background is not a ColorDrawable, for example a shape or no background at all, the
    // fade starts from white rather than the current colour.
    val colorFrom = (background as? ColorDrawable)?.color
        ?: context.getColor(R.color.color_white)
    val colorTo = color.asColorInt(context)
    val window = (context as? AppCompatActivity)?.window

    ValueAnimator.ofObject(ArgbEvaluator(), colorFrom, colorTo).apply {
        // For 500 ms the ArgbEvaluator blends the two colours on each frame. The same blended
        // value is written to the view and to the status bar.
        duration = 500
        addUpdateListener {
            setBackgroundColor(it.animatedValue as Int)
            window?.statusBarColor = it.animatedValue as Int
        }
    }.start()
}

@BindingAdapter(value = ["themeBackgroundColor"])
fun MaterialButton.setThemeBackgroundSmoothly(theme: OnBoardingTheme) {
    // The fallback start colour equals the Default theme's background, so a first Default binding
    // on a non-ColorDrawable background animates with no visible change.
    val colorFrom = (background as? ColorDrawable)?.color
        ?: context.getColor(R.color.color_primary_variant)
    val colorTo = theme.asBackgroundColorInt(context)
    val window = (context as? AppCompatActivity)?.window

    ValueAnimator.ofObject(ArgbEvaluator(), colorFrom, colorTo).apply {
        duration = 500
        addUpdateListener {
            setBackgroundColor(it.animatedValue as Int)
            window?.statusBarColor = it.animatedValue as Int
        }
    }.start()

    // The text colour switches at once and is not animated.
    setTextColor(theme.asTextColorInt(context))
}

@ColorInt
fun OnBoardingBackgroundColor.asColorInt(context: Context) = when (this) {
    OnBoardingBackgroundColor.Blue -> context.getColor(R.color.color_scooter_green)
    OnBoardingBackgroundColor.Red -> context.getColor(R.color.wild_watermelon)
    OnBoardingBackgroundColor.Purple -> context.getColor(R.color.bright_purple)
}

@ColorInt
fun OnBoardingTheme.asTextColorInt(context: Context) = when (this) {
    OnBoardingTheme.Default -> context.getColor(R.color.color_on_primary)
    OnBoardingTheme.Red -> context.getColor(R.color.deep_black)
}

@ColorInt
fun OnBoardingTheme.asBackgroundColorInt(context: Context) = when (this) {
    OnBoardingTheme.Default -> context.getColor(R.color.color_primary_variant)
    OnBoardingTheme.Red -> context.getColor(R.color.wild_watermelon)
}
