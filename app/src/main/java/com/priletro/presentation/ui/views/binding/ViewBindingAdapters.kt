package com.priletro.presentation.ui.views.binding

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.appcompat.view.ContextThemeWrapper
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams
import androidx.core.view.updatePadding
import androidx.databinding.BindingAdapter
import com.priletro.domain.resources.models.Color

/**
 * Edge-to-edge helpers: each one keeps the view's own padding, margin or height as laid out and
 * adds the system bar inset on top of it, so applying insets twice does not add them twice.
 */
object ViewBindingAdapters {

    @JvmStatic
    @BindingAdapter("applySystemWindowTopInset")
    fun applySystemWindowTopInset(view: View, apply: Boolean) {
        if (!apply) return
        val initialTop = view.paddingTop
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            v.updatePadding(top = initialTop + insets.getInsets(WindowInsetsCompat.Type.systemBars()).top)
            insets
        }
        requestInsets(view)
    }

    /**
     * The detailed sheet slides under the status bar when full: its container gets the inset as
     * top padding, and the insets go on to the children unchanged.
     */
    @JvmStatic
    @BindingAdapter("applyDetailedSheetSystemWindowTopInset")
    fun applyDetailedSheetSystemWindowTopInset(view: View, apply: Boolean) {
        applySystemWindowTopInset(view, apply)
    }

    @JvmStatic
    @BindingAdapter("applyMarginSystemWindowBottomInset")
    fun applyMarginSystemWindowBottomInset(view: View, apply: Boolean) {
        if (!apply) return
        val initialBottom = (view.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            v.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                bottomMargin = initialBottom + insets.getInsets(WindowInsetsCompat.Type.systemBars()).bottom
            }
            insets
        }
        requestInsets(view)
    }

    /**
     * The view (a Space under a transparent status bar) takes exactly the status bar height.
     */
    @JvmStatic
    @BindingAdapter("heightWithTopInset")
    fun setHeightWithTopInset(view: View, apply: Boolean) {
        if (!apply) return
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            v.updateLayoutParams {
                height = insets.getInsets(WindowInsetsCompat.Type.systemBars()).top
            }
            insets
        }
        requestInsets(view)
    }

    /**
     * Resolves a colour theme attribute of this theme.
     */
    @ColorInt
    fun Resources.Theme.getColorFromAttr(@AttrRes attr: Int): Int {
        val typedValue = TypedValue()
        resolveAttribute(attr, typedValue, true)
        return typedValue.data
    }

    private fun requestInsets(view: View) {
        if (view.isAttachedToWindow) {
            ViewCompat.requestApplyInsets(view)
        } else {
            view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    v.removeOnAttachStateChangeListener(this)
                    ViewCompat.requestApplyInsets(v)
                }

                override fun onViewDetachedFromWindow(v: View) = Unit
            })
        }
    }

    /**
     * The theme of an activity's colour (a poi's rating card takes its colours from it); HISTORY
     * and the colours without their own theme take the yellow one.
     */
    @JvmStatic
    fun getTheme(color: Color, context: Context): Resources.Theme = ContextThemeWrapper(
        context,
        when (color) {
            Color.PURPLE -> com.priletro.ui.R.style.MyTheme_DayNight_Purple
            Color.TURQUOISE -> com.priletro.ui.R.style.MyTheme_DayNight_Turquoise
            Color.SALMON -> com.priletro.ui.R.style.MyTheme_DayNight_Salmon
            Color.EMERALD -> com.priletro.ui.R.style.MyTheme_DayNight_Emerald
            else -> com.priletro.ui.R.style.MyTheme_DayNight_Yellow
        },
    ).theme
}
