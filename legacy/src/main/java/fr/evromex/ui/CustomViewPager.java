/*
 * ViewPager that keeps its parent from intercepting horizontal drags when it has more than one
 * page, and hands vertical drags back to the parent.
 */
package fr.evromex.ui;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

public class CustomViewPager extends ViewPager {

	private float mDownX;
	private float mDownY;

	public CustomViewPager(Context context) {
		super(context);
	}

	public CustomViewPager(Context context, AttributeSet attrs) {
		super(context, attrs);
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent ev) {
		if(getAdapter() != null && getAdapter().getCount() > 1){
			switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
				mDownX = ev.getX();
				mDownY = ev.getY();
				getParent().requestDisallowInterceptTouchEvent(true);
				break;
			case MotionEvent.ACTION_MOVE:
				// Distances are measured from the last ACTION_DOWN: dx 30 and dy 10 keeps the
				// parent blocked, while dx 5 and dy 20 lets the parent take over.
				int deltaX = (int) (ev.getX() - mDownX);
				int deltaY = (int) (ev.getY() - mDownY);
				boolean canScroll = Math.abs(deltaX) > Math.abs(deltaY);
				getParent().requestDisallowInterceptTouchEvent(canScroll);
				break;
			case MotionEvent.ACTION_CANCEL:
				getParent().requestDisallowInterceptTouchEvent(false);
			}
		}else{
			// With no adapter or a single page there is nothing to swipe, so the parent may always
			// intercept.
			getParent().requestDisallowInterceptTouchEvent(false);
		}

		// Only the parent's interception is changed; the pager's own intercept decision is left to
		// ViewPager.
		return super.onInterceptTouchEvent(ev);
	}

}
