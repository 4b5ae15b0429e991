package fr.evromex.ui.swipeMenu;

import android.content.Context;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.evromex.R;

import fr.evromex.ui.floatinglistview.FloatingGroupExpandableListView;

/**
 * The results list whose rows can be swiped: a horizontal drag on a result moves its card (SwipeMenuLayout)
 * aside to show its actions, a vertical one scrolls the list; touching another row closes the open one.
 */
public class SwipeMenuListView extends FloatingGroupExpandableListView {

	public interface OnMenuItemClickListener {
		boolean onMenuItemClick(int position, SwipeMenu menu, int index);
	}

	private final int touchSlop;
	private SwipeMenuLayout touchView;
	private float downX;
	private float downY;
	private boolean swiping;

	public SwipeMenuListView(Context context) {
		super(context);
		touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
			touchDown(ev);
		} else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE && isHorizontalDrag(ev)) {
			return true;
		}
		return super.onInterceptTouchEvent(ev);
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		switch (ev.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
				touchDown(ev);
				break;
			case MotionEvent.ACTION_MOVE:
				if (swiping || isHorizontalDrag(ev)) {
					if (!swiping) {
						swiping = true;
						touchView.startSwipe();
					}
					touchView.swipe(ev.getX() - downX);
					return true;
				}
				break;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				if (swiping) {
					swiping = false;
					touchView.release();
					MotionEvent cancel = MotionEvent.obtain(ev);
					cancel.setAction(MotionEvent.ACTION_CANCEL);
					super.onTouchEvent(cancel);
					cancel.recycle();
					return true;
				}
				break;
		}
		return super.onTouchEvent(ev);
	}

	private boolean isHorizontalDrag(MotionEvent ev) {
		float dx = Math.abs(ev.getX() - downX);
		return touchView != null && dx > touchSlop && dx > Math.abs(ev.getY() - downY);
	}

	private void touchDown(MotionEvent ev) {
		downX = ev.getX();
		downY = ev.getY();
		swiping = false;
		int position = pointToPosition((int) downX, (int) downY);
		View row = getChildAt(position - getFirstVisiblePosition());
		SwipeMenuLayout touched = row == null ? null : (SwipeMenuLayout) row.findViewById(R.id.lr_module_item_swipe);
		if (touchView != null && touchView != touched) {
			touchView.closeMenu();
		}
		touchView = touched;
		if (touched != null) {
			touched.setPosition(position);
		}
	}
}
