/*
 * Pans the map by dx, dy pixels over a duration by posting itself on the view's message queue
 * until the slide ends. Each run computes the interpolated offset since the start and passes only
 * the change since the previous frame to controller.scrollCenterBy, so the steps add up to dx, dy.
 * Start and end notify the optional animation listener and the slide listener. release() nulls the
 * collaborators, and a run queued after that does nothing.
 */
package com.calvevel.map;

import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import com.calvevel.utils.Logger;

/**
 * A clue/helper object that "simulates" a scroller i.e. simulates a scroller behavior without needing a reference to the Mapview
 */
class SlideHelper implements Runnable{

	private static final String TAG = SlideHelper.class.getSimpleName();
	/**
	 * Bit set on start and cleared at the end; the view only receives flags through setFlags when
	 * a slide ends.
	 */
	private static final int FLAG_STARTED = 0x44;
	private long startTime;
	private long duration;
	private float scale;
	private float currentX;
	private float currentY;
	private float deltaX;
	private float deltaY;
	private boolean finished;
	private Interpolator interpolator;
	private SlideListener slideListener;
	private GestureViewGroup view;
	private MapView.AnimationListener animationListener;
	private InternalController controller;
	private int flags;
	
	SlideHelper(GestureViewGroup view, InternalController controller, SlideListener slideListener) {
		Logger.v("SlideAnimation constructor");
		this.finished = true;
		this.interpolator = new LinearInterpolator();
		this.view = view;
		this.controller = controller;
		this.slideListener = slideListener;
	}
	
	/**
	 * Returns false and notifies no one when both deltas are 0; with a duration of 0, the first
	 * frame jumps to the full offset.
	 */
	public boolean startScroll(int dx, int dy, int duration) {
		boolean started = false;
		if(dx != 0 || dy !=0) {
			Logger.v("SlideAnimation startScroll");
			
			flags = flags | FLAG_STARTED;
			finished = false;
			this.duration = duration;
			startTime = System.currentTimeMillis();
			currentX = 0;
			currentY = 0;			
			deltaX = dx;
			deltaY = dy;
			
			// Turns elapsed ms into a 0..1 fraction: with duration 400, 100 ms gives 0.25.
			scale = 1.0f/this.duration;
			if (animationListener != null)
				animationListener.onAnimationStart();
			slideListener.notifySlideStartListeners(true);
			view.post(this);
			started = true;
		}
		return started;
	}
	
	public void setAnimationListener (MapView.AnimationListener animationListener) {
		this.animationListener = animationListener;
	}

	public boolean computeScrollOffset() {
		Logger.v("SlideAnimation computeScrollOffset");
		
		boolean hasFrame = true;
		if (finished) {
			hasFrame = false;
		} else {
			
			long currentTime = System.currentTimeMillis();
			long timePassed = currentTime - startTime;
			
			if (timePassed < duration) {
				float x = timePassed * scale;
				float interpolatorX = interpolator.getInterpolation(x);
				// With dx 200, duration 400 and 100 ms elapsed, currentX is 200 × 0.25 = 50.
				currentX = deltaX * interpolatorX;
				currentY = deltaY * interpolatorX;
			} else {
				// The last frame snaps to the full delta, so float rounding leaves no remainder;
				// it still returns true, and the following run reports the end.
				currentX = deltaX;
				currentY = deltaY;
				finished = true;
			}
		}
		
		return hasFrame;
		
	}

	public synchronized void run() {
		Logger.v("SlideAnimation run");
		
		// After release() controller and slideListener are null, so a queued run neither scrolls
		// nor fires end callbacks.
		if (controller != null && slideListener != null) {
			// Keeping the previous offset makes each scroll incremental: offsets 50 then 120
			// scroll by 50 then 70.
			final float oldX = currentX;
			final float oldY = currentY;
			if (computeScrollOffset()) {
				controller.scrollCenterBy((currentX - oldX), (currentY - oldY));
				view.postInvalidate();
				view.post(this);
			} else {
				flags &= ~FLAG_STARTED;
				view.setFlags(flags);
				if (animationListener != null)
					animationListener.onAnimationEnd();
				slideListener.notifySlideEndListeners(true);
			}
		}
	}
	
	public synchronized void release() {
		animationListener = null;
		view = null;
		controller = null;
		slideListener = null;
	}
}
