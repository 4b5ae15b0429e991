/*
 * Turns publication Type and Action values into resource ids for data binding, and colors
 * publication tags by type. The three @BindingConversion functions let data binding convert a
 * bound Type or Action into a string or drawable id. The two @BindingAdapter functions both call
 * getStyle to pick a tag style for the type. They then wrap the view's context in that style and
 * read colors from the resulting theme, so the colors follow the type while the view's own theme
 * stays as it is. textColorStyle also takes its start icon from getDrawable.
 */
package com.priletro.presentation.scenes.publications

import android.content.res.ColorStateList
import android.view.ContextThemeWrapper
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat
import androidx.databinding.BindingAdapter
import androidx.databinding.BindingConversion
import com.google.android.material.card.MaterialCardView
import com.google.android.material.textview.MaterialTextView
import com.priletro.presentation.R
import com.priletro.presentation.scenes.publications.PublicationUiModel.Action
import com.priletro.presentation.scenes.publications.PublicationUiModel.Type
import com.priletro.presentation.ui.views.binding.ViewBindingAdapters

object PublicationBindingConverters {

    /**
     * A null type gives -1 instead of a string resource.
     */
    @BindingConversion
    @JvmStatic
    fun typeToString(type: PublicationUiModel.Type?) = when (type) {
        // Each when over Type here and below lists every value with no else branch, so adding a
        // Type fails to compile until every mapping handles it.
        null -> -1
        Type.MENU -> R.string.publication_type_menu
        Type.DISCOUNT -> R.string.publication_type_discount
        Type.EVENT -> R.string.publication_type_event
        Type.NEWS -> R.string.publication_type_news
    }

    /**
     * Like typeToString, a null type gives -1. DISCOUNT's icon comes from the ui module's
     * resources, and the other three come from this module's.
     */
    @BindingConversion
    @JvmStatic
    fun typeToIcon(type: PublicationUiModel.Type?) = when (type) {
        null -> -1
        Type.MENU -> R.drawable.ic_menu
        Type.DISCOUNT -> com.priletro.ui.R.drawable.ic_discount
        Type.EVENT -> R.drawable.ic_calendar
        Type.NEWS -> R.drawable.ic_news
    }

    /**
     * Unlike the type converters, a null action gives null here, not -1.
     */
    @BindingConversion
    @JvmStatic
    fun actionToString(action: PublicationUiModel.Action?) = when (action) {
        // Because this branch is null and the others are Ints, the function returns Int?.
        null -> null
        Action.BOOK -> R.string.book
        Action.BUY -> R.string.buy
        Action.ORDER -> R.string.order_online
        Action.LEARN_MORE -> R.string.learn_more
        Action.REGISTER -> R.string.register
        Action.SHOW_CODE -> R.string.show_code
    }

    @BindingAdapter("tagsTheme")
    @JvmStatic
    fun MaterialCardView.tagsTheme(type: PublicationUiModel.Type) {
        // Passing the wrapped theme to getColor lets any theme attribute inside
        // secondary_alpha_medium resolve against the tag style. For example, MENU resolves it
        // against the Emerald tag style.
        val style = getStyle(type)
        val theme = ContextThemeWrapper(context, style).theme
        setCardBackgroundColor(
            ColorStateList.valueOf(
                theme.resources.getColor(com.priletro.ui.R.color.secondary_alpha_medium, theme)
            )
        )
    }

    @BindingAdapter("textColorStyle")
    @JvmStatic
    fun MaterialTextView.textColorStyle(type: PublicationUiModel.Type) {
        val style = getStyle(type)
        // Only the wrapper's theme is used, and the view's context is not replaced.
        val theme = ContextThemeWrapper(context, style).theme

        // This brings the getColorFromAttr extension from ViewBindingAdapters into scope.
        with(ViewBindingAdapters) {
            setTextColor(ColorStateList.valueOf(theme.getColorFromAttr(com.priletro.ui.R.attr.colorOnSecondary)))
        }

        // The icon is tinted with the same colorOnSecondary as the text and shown at the start. A
        // missing drawable skips the tint.
        val drawable = AppCompatResources.getDrawable(context, type.getDrawable())?.let { DrawableCompat.wrap(it) }
        drawable?.let {
            DrawableCompat.setTintList(
                it,
                ColorStateList.valueOf(
                    with(ViewBindingAdapters) { theme.getColorFromAttr(com.priletro.ui.R.attr.colorOnSecondary) }
                )
            )
            // The relative start slot follows layout direction, so in right-to-left layouts the
            // icon sits on the right. Passing null clears any top, end or bottom drawables.
            setCompoundDrawablesRelativeWithIntrinsicBounds(it, null, null, null)
        }
    }

    /**
     * EVENT and NEWS share the yellow tag style.
     */
    private fun getStyle(type: PublicationUiModel.Type) = when (type) {
        Type.MENU -> com.priletro.ui.R.style.MyTheme_DayNight_Emerald_Tag
        Type.DISCOUNT -> com.priletro.ui.R.style.MyTheme_DayNight_Purple_Tag
        Type.EVENT, Type.NEWS -> com.priletro.ui.R.style.MyTheme_DayNight_Yellow_Tag
    }

    /**
     * EVENT uses ic_tag_event here, while typeToIcon gives ic_calendar. Keep the two in step only
     * on purpose.
     */
    fun PublicationUiModel.Type.getDrawable() = when (this) {
        Type.MENU -> R.drawable.ic_menu
        Type.DISCOUNT -> com.priletro.ui.R.drawable.ic_discount
        Type.EVENT -> R.drawable.ic_tag_event
        Type.NEWS -> R.drawable.ic_news
    }
}
