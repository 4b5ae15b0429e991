/*
 * Lays out children like a RelativeLayout whose height always equals its measured width, and makes
 * enabling or disabling it reach every descendant view. The public setEnabled hands off to a
 * recursive depth-first walk, which sets this layout through the superclass and every child
 * through its own setEnabled.
 */
package fr.evromex.ui;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

public class SquareRelativeLayout extends RelativeLayout {


    public SquareRelativeLayout(Context context) {
        super(context);
    }

    public SquareRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SquareRelativeLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Any height spec from the parent is ignored, so a 300 px exact width yields a 300 x 300
     * layout.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // Height follows the width to keep the layout square
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }

    /**
     * Set this view and all its children enabled state.
     * @param enabled enabled state to set.
     */
    @Override
    public void setEnabled(boolean enabled) {
        setEnabledRecursive(this, enabled);
    }

    private void setEnabledRecursive(View view, boolean enabled) {
        // The root must use super.setEnabled, because calling view.setEnabled on this would
        // re-enter the override and recurse without end.
        if (this == view) {
            super.setEnabled(enabled);
        } else {
            view.setEnabled(enabled);
        }

        if (view instanceof ViewGroup) {
            ViewGroup vg = (ViewGroup) view;

            // Child groups recurse in turn, so grandchildren at any depth get the same state.
            for (int i = 0, s = vg.getChildCount(); i < s; ++i) {
                View v = vg.getChildAt(i);
                setEnabledRecursive(v, enabled);
            }
        }
    }

}
