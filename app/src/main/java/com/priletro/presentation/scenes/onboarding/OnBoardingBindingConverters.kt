/*
 * Binding conversions that turn each onboarding State and ButtonState into the resource ids the
 * layouts need. This lets binding expressions pass enum values where drawables, colours and
 * strings are expected. Every when covers all cases except the content description one.
 */
package com.priletro.presentation.scenes.onboarding

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.databinding.BindingConversion
import com.priletro.presentation.R
import com.priletro.presentation.scenes.onboarding.OnBoardingViewModel.ButtonState
import com.priletro.presentation.scenes.onboarding.OnBoardingViewModel.State
import kotlin.jvm.JvmStatic
import com.priletro.ui.R as uiR

object OnBoardingBindingConverters {

    @DrawableRes
    @BindingConversion
    @JvmStatic
    fun stateAsBannerDrawable(state: OnBoardingViewModel.State) = when (state) {
        State.Introduction -> R.drawable.banner_onboarding_local
        State.KeepInTouch -> R.drawable.banner_onboarding_message
        State.ChooseCity -> R.drawable.banner_onboarding_closer
    }

    @ColorRes
    @BindingConversion
    @JvmStatic
    fun stateAsProgressIndicatorColor(state: OnBoardingViewModel.State) = when (state) {
        State.Introduction -> uiR.color.cerulean_blue
        State.KeepInTouch -> uiR.color.lusty_lavender
        State.ChooseCity -> uiR.color.cerise
    }

    @DrawableRes
    @BindingConversion
    @JvmStatic
    fun stateAsIllustrationDrawable(state: OnBoardingViewModel.State) = when (state) {
        State.Introduction -> R.drawable.onboarding_marker
        State.KeepInTouch -> R.drawable.ic_onboarding_message
        State.ChooseCity -> R.drawable.ic_heart
    }

    @StringRes
    @BindingConversion
    @JvmStatic
    fun stateAsLabel(state: OnBoardingViewModel.State) = when (state) {
        State.Introduction -> R.string.label_local_choice
        State.KeepInTouch -> R.string.label_keep_in_touch
        State.ChooseCity -> R.string.label_save_city
    }

    /**
     * This overload is chosen by its ButtonState parameter type. Start reuses the same next label
     * as Continue, so the two buttons read alike while remaining distinct states.
     */
    @StringRes
    @BindingConversion
    @JvmStatic
    fun stateAsLabel(state: OnBoardingViewModel.ButtonState): Int? = when (state) {
        ButtonState.Continue -> R.string.next
        ButtonState.SaveMyCity -> R.string.save_my_city
        ButtonState.Enable -> R.string.enable
        ButtonState.Understand -> R.string.understand
        ButtonState.Later -> R.string.later
        ButtonState.Start -> R.string.next
        ButtonState.Skip -> R.string.skip
    }

    @StringRes
    @BindingConversion
    @JvmStatic
    fun stateAsContentDescription(state: ButtonState) = when (state) {
        ButtonState.Continue -> R.string.content_description_button_next
        ButtonState.SaveMyCity -> R.string.content_description_button_start
        ButtonState.Later -> R.string.content_description_button_later
        ButtonState.Start -> R.string.content_description_button_start
        ButtonState.Skip -> R.string.content_description_button_skip
        else -> null
    }
}
