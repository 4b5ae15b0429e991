/*
 * RelativeLayout that adds the platform selected state and a custom preselection state to its
 * drawable state, driven by two flags of its own, so state-list backgrounds can react to either
 * flag or to both.
 */
package fr.evromex.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import com.evromex.R;

/**
 * RelativeLayout qui gère un état selectionné et un état de preselection
 */

public class PJSelectedAndPreSelectedStateRelativeLayout extends RelativeLayout {

    private static final int[] selectedStates = new int[]{android.R.attr.state_selected};
    private static final int[] preselectionStates = new int[]{R.attr.state_preselection};

    private boolean preSelected;
    /**
     * Kept apart from View's own selection: only setSelection changes it, and isSelected does not
     * read it.
     */
    private boolean selected;

    public PJSelectedAndPreSelectedStateRelativeLayout(Context context) {
        super(context);
    }

    public PJSelectedAndPreSelectedStateRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public PJSelectedAndPreSelectedStateRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setSelection(boolean selected) {
        this.selected = selected;
        invalidate();
        // refreshDrawableState makes onCreateDrawableState run again, so the new flag reaches the
        // drawables.
        refreshDrawableState();
    }

    public void setPreselection(boolean isPreselected) {
        this.preSelected = isPreselected;
        invalidate();
        refreshDrawableState();
    }

    @Override
    protected int[] onCreateDrawableState(int extraSpace) {
        // Two extra slots, one for each state that may be merged; with both flags set, both states
        // are appended.
        final int[] drawableState = super.onCreateDrawableState(extraSpace + 2);

        if (selected) {
            mergeDrawableStates(drawableState, selectedStates);
        }
        if (preSelected) {
            mergeDrawableStates(drawableState, preselectionStates);
        }
        return drawableState;
    }
}
