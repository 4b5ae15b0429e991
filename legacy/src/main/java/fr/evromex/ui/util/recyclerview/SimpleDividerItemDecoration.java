/*
 * Draws the line_divider drawable under every visible child, spanning the parent's width inside
 * its left and right padding. It draws in onDrawOver, after the children, and reserves no item
 * offsets, so dividers paint over whatever lies below each child, including after the last one.
 */
package fr.evromex.ui.util.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.evromex.R;

public class SimpleDividerItemDecoration extends RecyclerView.ItemDecoration {
	private Drawable divider;


	public SimpleDividerItemDecoration(Context context) {
		divider = context.getResources().getDrawable(R.drawable.line_divider);
	}

	@Override
	public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
		int left = parent.getPaddingLeft();
		int right = parent.getWidth() - parent.getPaddingRight();

		int childCount = parent.getChildCount();
		for (int i = 0; i < childCount; i++) {
			View child = parent.getChildAt(i);

			RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) child.getLayoutParams();

			// The divider starts just below the child's bottom margin and is as tall as the
			// drawable. For example, bottom 200, margin 8 and intrinsic height 2 give bounds from
			// 208 to 210.
			int top = child.getBottom() + params.bottomMargin;
			int bottom = top + divider.getIntrinsicHeight();

			divider.setBounds(left, top, right, bottom);
			divider.draw(c);
		}
	}
}
