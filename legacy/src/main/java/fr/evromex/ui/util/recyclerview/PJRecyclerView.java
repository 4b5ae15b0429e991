package fr.evromex.ui.util.recyclerview;

import android.content.Context;
import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class PJRecyclerView extends RecyclerView {
	public PJRecyclerView(Context context) {
		super(context);
	}

	public PJRecyclerView(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	public PJRecyclerView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
	}

	@Override
	public void smoothScrollToPosition(int position) {
		// Negative positions, such as a "not found" index, are ignored here rather than passed to
		// RecyclerView.
		if (position >= 0) super.smoothScrollToPosition(position);
	}

	@Override
	public void scrollToPosition(int position) {
		if (position >= 0) super.scrollToPosition(position);
	}

	/**
	 * Half the visible height in pixels, for centring an item; for example 1200 visible pixels
	 * give 600.
	 */
	public int getCenterVerticalOffset() {
		int result;
		Rect r = new Rect();
		if (getGlobalVisibleRect(r)) {
			// Half the height of the visible part of the view
			result = r.height() / 2;
		} else {
			// View is not currently visible: fall back to its measured height
			result = getMeasuredHeight() / 2;
		}
		return result;
	}

}
