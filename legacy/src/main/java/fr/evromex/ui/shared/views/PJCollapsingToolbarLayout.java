/*
 * Sets up a collapsing toolbar layout whose constructors each pass their attributes and style,
 * with getTypeface() as the last argument, to FontUtils.manageTypeface for both the collapsed and
 * expanded titles. They also anchor the expanded title at bottom centre. setStyle swaps both title
 * text appearances in one call.
 */
package fr.evromex.ui.shared.views;

import android.content.Context;
import android.graphics.Typeface;
import android.support.annotation.StyleRes;
import android.support.design.widget.CollapsingToolbarLayout;
import android.util.AttributeSet;
import android.view.Gravity;

import fr.evromex.utils.FontUtils;

/**
 * Version customisée de {@link android.support.design.widget.CollapsingToolbarLayout}
 */
public class PJCollapsingToolbarLayout extends CollapsingToolbarLayout {

    public PJCollapsingToolbarLayout(Context context) {
        super(context);
        // attrs is null and both styles are 0 here, so manageTypeface receives only the context
        // and getTypeface().
        applyFont(context, null, 0, 0);
    }

    public PJCollapsingToolbarLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyFont(context, attrs, 0, 0);
    }

    public PJCollapsingToolbarLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // defStyleRes is 0 from every constructor.
        applyFont(context, attrs, defStyle, 0);
    }

    /**
     * Both title states use the typeface returned by getTypeface, which is always bold.
     */
    private void applyFont(Context context, AttributeSet attrs, int defStyle, int defStyleRes) {
        setCollapsedTitleTypeface(FontUtils.manageTypeface(context, attrs, defStyle, defStyleRes, getTypeface()));
        setExpandedTitleTypeface(FontUtils.manageTypeface(context, attrs, defStyle, defStyleRes, getTypeface()));
        // The flags are ORed, so the expanded title sits on the bottom edge, centred horizontally.
        setExpandedTitleGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }

    public void setStyle(@StyleRes int collapsedStyle, @StyleRes int expandedStyle) {
        setCollapsedTitleTextAppearance(collapsedStyle);
        setExpandedTitleTextAppearance(expandedStyle);
    }

    /**
     * @return Police du titre de la Toolbar
     */
    public Typeface getTypeface() {
        // applyFont calls this from the constructors, so overriding it changes what is passed to
        // manageTypeface.
        return FontUtils.BOLD;
    }
}
