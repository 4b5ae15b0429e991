/*
 * Adds a configurable bottom offset to the item in the last adapter position, for example to leave
 * room below the list's end.
 */
package fr.evromex.ui.util.recyclerview;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

/**
 * Add a bottom margin to the last item of a RecyclerView.
 */
public class LastItemBottomMarginDecoration extends RecyclerView.ItemDecoration {

	private int bottomMargin;

	public LastItemBottomMarginDecoration(int bottomMarginOfLastItem) {
		super();
		this.bottomMargin = bottomMarginOfLastItem;
	}

	@Override
	public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
		super.getItemOffsets(outRect, view, parent, state);

		int position = parent.getChildAdapterPosition(view);
		// The item count comes from the current layout state; with 10 items, only position 9 gets
		// the margin, and other items keep the base offsets.
		int lastPosition = state.getItemCount() - 1;

		if (position == lastPosition) {
			outRect.bottom = bottomMargin;
		}
	}
}
