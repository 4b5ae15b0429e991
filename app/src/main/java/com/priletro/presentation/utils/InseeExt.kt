/*
 * Colors a MaterialCardView from a domain Color. Each function resolves one attribute from the
 * theme that ViewBindingAdapters.getTheme picks for that color: the background uses colorSecondary
 * and the stroke uses colorSecondaryVariant.
 */
package com.priletro.presentation.utils

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.util.TypedValue
import com.google.android.material.card.MaterialCardView
import com.priletro.domain.resources.models.Color
import com.priletro.presentation.ui.views.binding.ViewBindingAdapters
import com.priletro.ui.R

@SuppressLint("Recycle")
fun MaterialCardView.setCardBackground(color: Color) {
    val typedValue = TypedValue()
    val theme = ViewBindingAdapters.getTheme(color, context)
    val colorSecondary = R.attr.colorSecondary
    // Passing true for resolveRefs follows references to their final value, so typedValue.data
    // holds a packed ARGB color rather than a resource id.
    theme.resolveAttribute(colorSecondary, typedValue, true)
    setCardBackgroundColor(ColorStateList.valueOf(typedValue.data))
}

@SuppressLint("Recycle")
fun MaterialCardView.setCardStroke(color: Color) {
    val typedValue = TypedValue()
    val theme = ViewBindingAdapters.getTheme(color, context)
    val colorSecondaryVariant = R.attr.colorSecondaryVariant
    theme.resolveAttribute(colorSecondaryVariant, typedValue, true)
    setStrokeColor(ColorStateList.valueOf(typedValue.data))
}
