/*
 * Collects a padding change for one view side by side through chained setters, then applies it in
 * update. Any side left at UNSET keeps the view's current padding.
 */
package fr.evromex.ui.util;

import android.support.annotation.NonNull;
import android.view.View;

public class PaddingUpdater {

    /**
     * This sentinel means "keep the current padding", so a padding of -1 itself can never be
     * applied through this class.
     */
    public static final int UNSET = -1;

    private @NonNull View view;

    private int left;
    private int top;
    private int right;
    private int bottom;

    public PaddingUpdater(@NonNull View view) {
        this.view = view;
        this.left = UNSET;
        this.top = UNSET;
        this.right = UNSET;
        this.bottom = UNSET;
    }

    public PaddingUpdater setTop(int top) {
        this.top = top;
        return this;
    }

    public PaddingUpdater setLeft(int left) {
        this.left = left;
        return this;
    }

    public PaddingUpdater setRight(int right) {
        this.right = right;
        return this;
    }

    public PaddingUpdater setBottom(int bottom) {
        this.bottom = bottom;
        return this;
    }

    public void update() {
        View view = this.view;

        // Current padding is read when update runs, not when the updater was built; setLeft(8)
        // alone on padding (4,4,4,4) gives (8,4,4,4).
        int left = this.left != UNSET ? this.left : view.getPaddingLeft();
        int right = this.right != UNSET ? this.right : view.getPaddingRight();
        int top = this.top != UNSET ? this.top : view.getPaddingTop();
        int bottom = this.bottom != UNSET ? this.bottom : view.getPaddingBottom();

        view.setPadding(left, top, right, bottom);
    }



}
