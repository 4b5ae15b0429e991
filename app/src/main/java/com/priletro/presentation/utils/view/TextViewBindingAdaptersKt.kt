package com.priletro.presentation.utils.view

import android.util.TypedValue
import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.databinding.BindingAdapter

/**
 * Takes a theme attribute rather than a style, resolved against this view's theme.
 */
@BindingAdapter("textViewAppearance")
fun TextView.setTextAppearanceFromAttr(@AttrRes appearance: Int) {
    val outValue = TypedValue()
    context.theme.resolveAttribute(appearance, outValue, true)
    setTextAppearance(outValue.resourceId)
}
