package com.calvevel.map;

import android.view.animation.DecelerateInterpolator;
import android.view.animation.Interpolator;

/**
 * Animates a zoom change around a point of the view, frame by frame on the view's queue, like
 * SlideHelper does for slides. The zoom listeners are notified once, when the animation ends.
 */
class ZoomHelper implements Runnable {

	private static final int DURATION = 300;

	private MapView view;
	private InternalController controller;
	private final Interpolator interpolator = new DecelerateInterpolator();
	private boolean finished = true;
	private long startTime;
	private float startZoom;
	private float factor;
	private float x;
	private float y;

	ZoomHelper(MapView view, InternalController controller) {
		this.view = view;
		this.controller = controller;
	}

	/**
	 * Stops a running zoom animation where it is, before a gesture takes over.
	 */
	synchronized void prepare() {
		if (!finished && view != null) {
			view.removeCallbacks(this);
			finished = true;
			controller.notifyZoomChanged();
		}
	}

	/**
	 * Zooms by factor levels (e.g. 1 from 12 to 13) keeping the point (x, y) in place.
	 */
	synchronized void zoom(float factor, float x, float y) {
		if (view == null || controller == null) {
			return;
		}
		prepare();
		this.startZoom = controller.getZoom();
		this.factor = factor;
		this.x = x;
		this.y = y;
		this.startTime = System.currentTimeMillis();
		this.finished = false;
		view.post(this);
	}

	@Override
	public synchronized void run() {
		if (finished || view == null || controller == null) {
			return;
		}
		long timePassed = System.currentTimeMillis() - startTime;
		if (timePassed < DURATION) {
			float progress = interpolator.getInterpolation(timePassed / (float) DURATION);
			controller.zoomAtPoint(startZoom + factor * progress, x, y);
			view.postInvalidate();
			view.post(this);
		} else {
			controller.zoomAtPoint(startZoom + factor, x, y);
			finished = true;
			view.postInvalidate();
			controller.notifyZoomChanged();
		}
	}

	synchronized void release() {
		if (view != null) {
			view.removeCallbacks(this);
		}
		finished = true;
		view = null;
		controller = null;
	}
}
