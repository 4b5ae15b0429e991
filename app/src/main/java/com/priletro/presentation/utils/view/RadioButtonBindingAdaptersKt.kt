package com.priletro.presentation.utils.view

import android.util.TypedValue
import androidx.annotation.AttrRes
import androidx.databinding.BindingAdapter
import com.google.android.material.radiobutton.MaterialRadioButton

/**
 * Takes a theme attribute rather than a style, so the chosen appearance follows the current theme.
 */
@BindingAdapter("radioTextAppearance")
fun MaterialRadioButton.setTextAppearanceFromAttr(@AttrRes appearance: Int) {
    val outValue = TypedValue()
    context.theme.resolveAttribute(appearance, outValue, true)
    setTextAppearance(outValue.resourceId)
}
