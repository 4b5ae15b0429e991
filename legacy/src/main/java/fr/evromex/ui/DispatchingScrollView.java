/*
 * ScrollView that drops gestures starting above a set Y, lets a listener take over flings, reports
 * scroll offsets when a touch ends, and can animate to a given offset with an end callback. Each
 * listener is optional; when one is null the plain ScrollView behaviour runs.
 */
package fr.evromex.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.Transformation;
import android.widget.ScrollView;

public class DispatchingScrollView extends ScrollView {

	private int lastScrollY;

	private OnScrollListener scrollListener;

	private OnFlyingListener flyingListener;

	private int firstYToDispatch;

	public DispatchingScrollView(Context context) {
		super(context);
		firstYToDispatch = 0;
	}
	
	public DispatchingScrollView(Context context, AttributeSet attrs) {
		super(context, attrs);
		firstYToDispatch = 0;
	}

	public DispatchingScrollView(Context context, AttributeSet attrs,
			int defStyle) {
		super(context, attrs, defStyle);
		firstYToDispatch = 0;
	}
	
	/**
	 * Set the first Y position where to notify the touch event
	 * Any event earlier position will be ignored
	 * @param firstYToDispatch
	 */
	public void setFirstYToDispatch(int firstYToDispatch) {
		this.firstYToDispatch = firstYToDispatch;
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent ev) {
		// Only an ACTION_DOWN at a Y not greater than firstYToDispatch is dropped; returning false
		// for the down means the rest of that gesture is not delivered here. With threshold 100, a
		// down at y 80 returns false; with the default 0 only downs at y 0 or above the view are
		// dropped.
		return (ev.getY() > firstYToDispatch || ev.getAction() != MotionEvent.ACTION_DOWN) && super.dispatchTouchEvent(ev);
	}

	@Override
	public void fling(int velocityY) {
		// A listener returning true consumes the fling and ScrollView does not scroll.
		if (flyingListener == null || !flyingListener.interceptFlying(velocityY)) {
			super.fling(velocityY);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent ev) {
		
		if (scrollListener != null) {
			switch (ev.getAction()) {
			case MotionEvent.ACTION_DOWN:
			case MotionEvent.ACTION_MOVE:
				// Refreshed on every move, so the start passed to onScrollStopped is the offset at
				// the last down or move, not necessarily at the down.
				lastScrollY = getScrollY();
				break;
			case MotionEvent.ACTION_CANCEL:
			case MotionEvent.ACTION_OUTSIDE:
			case MotionEvent.ACTION_UP:
				// Called before super handles the event, so getScrollY() is the offset before any
				// fling that the up may start.
				scrollListener.onScrollStopped(lastScrollY, getScrollY());
				break;
			default:
				break;
			}
		}
		return super.onTouchEvent(ev);
	}

	public void setOnScrollStoppedListener(OnScrollListener listener) {
		scrollListener = listener;
	}

	public void setOnFlyingListener(OnFlyingListener listener) {
		flyingListener = listener;
	}

	public interface OnFlyingListener {

		public boolean interceptFlying(int velocityY);
	}

	public interface OnScrollListener {

		public void onScrollStopped(int start, int end);
	}
	
	public interface OnSmoothScrollEndListener {
		
		public void onScrollEnd();
	}
	
	public void customSmoothScrollTo(final int y, final OnSmoothScrollEndListener listener, boolean withAcceleration, int duration) {
		final int currentY = getScrollY();
		Animation scrollAnimation = new Animation() {
			
			private boolean endNotified = false;

			@Override
			protected void applyTransformation(float interpolatedTime,
					Transformation t) {
				// Linear between the offset captured at the call and y, shaped by the
				// interpolator: from 0 to 200, an interpolatedTime of 0.5 gives 100.
				scrollTo(0, Math.round(currentY + (y - currentY) * interpolatedTime));
				// endNotified makes onScrollEnd fire once even if the final frame is applied more
				// than once.
				if (interpolatedTime == 1 && listener != null && !endNotified) {
					listener.onScrollEnd();
					endNotified = true;
				}
			}
			
		};
		scrollAnimation.setDuration(duration);
		scrollAnimation.setInterpolator(withAcceleration ? new AccelerateDecelerateInterpolator() : new DecelerateInterpolator());
		startAnimation(scrollAnimation);
	}
}
