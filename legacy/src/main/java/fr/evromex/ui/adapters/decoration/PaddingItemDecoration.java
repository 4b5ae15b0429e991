/*
 * Adds spacing around items of a RecyclerView driven by a LinearLayoutManager: every item gets
 * padding on both sides along the layout axis, and the first and last items get extra edgePadding
 * on their outer side. Orientation and the reverse flag are read from the layout manager on each
 * offset request, and any other layout manager raises IllegalStateException.
 */
package fr.evromex.ui.adapters.decoration;

import android.content.Context;
import android.graphics.Rect;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class PaddingItemDecoration extends RecyclerView.ItemDecoration {
    private int padding;
    private int edgePadding;

    /**
     * With edgePadding 0, the first and last items get only the regular padding.
     */
    public PaddingItemDecoration(@NonNull Context context, int padding) {
        this.padding = padding;
        this.edgePadding = 0;
    }

    public PaddingItemDecoration(@NonNull Context context, int padding, int edgePadding) {
        this.padding = padding;
        this.edgePadding = edgePadding;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        int itemPosition = parent.getChildAdapterPosition(view);
        // A view with no adapter position keeps the zero offsets left by the super call.
        if (itemPosition == RecyclerView.NO_POSITION) {
            return;
        }

        int left = 0, top = 0, right = 0, bottom = 0;
        int orientation = this.getOrientation(parent);
        final int itemCount = state.getItemCount();


        if (orientation == LinearLayoutManager.HORIZONTAL) {
            left = this.padding;
            right = this.padding;
            // Example: padding 8, edgePadding 16, five horizontal items give item 0 left 24 and
            // right 8, items 1 to 3 left and right 8, item 4 left 8 and right 24. With a single
            // item only this branch runs, so its trailing side gets no edge padding.
            if (itemPosition == 0) {
                left += this.edgePadding;
            } else if (itemCount > 0 && itemPosition == (itemCount - 1)) {
                right += this.edgePadding;
            }
        } else {
            top = this.padding;
            bottom = this.padding;
            if (itemPosition == 0) {
                top += this.edgePadding;
            } else if (itemCount > 0 && itemPosition == (itemCount - 1)) {
                bottom += this.edgePadding;
            }
        }

        // In a reversed layout item 0 sits at the far end, so the rect is mirrored: the
        // leading-side value goes to right or bottom and the trailing-side value to left or top.
        if (!isReverseLayout(parent)) {
            outRect.set(left, top, right, bottom);
        } else {
            outRect.set(right, bottom, left, top);
        }
    }

    private boolean isReverseLayout(RecyclerView parent) {
        if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
            return layoutManager.getReverseLayout();
        } else {
            throw new IllegalStateException("PaddingItemDecoration can only be used with a LinearLayoutManager.");
        }
    }

    private int getOrientation(RecyclerView parent) {
        if (parent.getLayoutManager() instanceof LinearLayoutManager) {
            LinearLayoutManager layoutManager = (LinearLayoutManager) parent.getLayoutManager();
            return layoutManager.getOrientation();
        } else {
            throw new IllegalStateException("PaddingItemDecoration can only be used with a LinearLayoutManager.");
        }
    }
}
