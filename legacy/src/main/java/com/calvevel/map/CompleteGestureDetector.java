package com.calvevel.map;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.support.v4.view.GestureDetectorCompat;
import android.support.v4.view.ScaleGestureDetectorCompat;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;

/**
 * Class that wrap both {@link GestureDetectorCompat} and {@link ScaleGestureDetector} to offer a compatibility layer between API pre and post Honeycomb.
 *
 */
public class CompleteGestureDetector {

	private final GestureDetectorCompat gestureDetectorCompat;
	private final ScaleGestureDetector scaleGestureDetector;

	/**
	 * Creates a {@code CompleteGestureDetector} with the supplied listeners. This is the only constructor available before KITKAT.
	 * 
	 * @param context
	 *            the application's context
	 * @param gestureListener
	 *            the listener invoked for all the callbacks, this must not be null.
	 * @param scaleGestureListener
	 *            the listener invoked for all the callbacks, this must not be null.
	 */
	public CompleteGestureDetector(Context context, GestureDetector.OnGestureListener gestureListener, ScaleGestureDetector.OnScaleGestureListener scaleGestureListener) {
		gestureDetectorCompat = new GestureDetectorCompat(context, gestureListener);
		scaleGestureDetector = new ScaleGestureDetector(context, scaleGestureListener);
	}

	/**
	 * Creates a {@code CompleteGestureDetector} with the supplied listeners. This is available since KITKAT.
	 * 
	 * @param context
	 *            the application's context
	 * @param gestureListener
	 *            the listener invoked for all the callbacks, this must not be null.
	 * @param scaleGestureListener
	 *            the listener invoked for all the callbacks, this must not be null.
	 * @param handler
	 *            the handler to use
	 */
	@TargetApi(Build.VERSION_CODES.KITKAT)
	public CompleteGestureDetector(Context context, GestureDetector.OnGestureListener gestureListener, ScaleGestureDetector.OnScaleGestureListener scaleGestureListener, Handler handler) {
		gestureDetectorCompat = new GestureDetectorCompat(context, gestureListener, handler);
		scaleGestureDetector = new ScaleGestureDetector(context, scaleGestureListener, handler);
	}

	/**
	 * Analyzes the given motion event and if applicable triggers the appropriate callbacks on the {@code OnGestureListener} and {@code OnScaleGestureListener} supplied.
	 * 
	 * @param event The current motion event.
	 * @return always true.
	 */
	public boolean onTouchEvent(MotionEvent event) {
		// The gesture detector is fed before the scale detector, so for a shared event its
		// callbacks run first.
		gestureDetectorCompat.onTouchEvent(event);
		scaleGestureDetector.onTouchEvent(event);
		return true;
	}

	/**
	 * Set if long press is enabled. If it's disabled, events will be more reactive since onShowPress etc will not be called.
	 * 
	 * @param enabled
	 *            to enable long press, false to disable.
	 */
	public void setIsLongPressedEnabled(boolean enabled) {
		gestureDetectorCompat.setIsLongpressEnabled(enabled);
	}
	
	/**
	 * Check if long press is enabled.
	 * 
	 * @return true if long-press is enabled, else false.
	 */
	public boolean isLongPressedEnabled() {
		return gestureDetectorCompat.isLongpressEnabled();
	}

	/**
	 * The current diameter of the span in pixels. The current span is defined as the Euclidean distance between the two pointers in the gesture.
	 * 
	 * @return The current diameter of the span measured in pixels.
	 */
	public float getCurrentSpan() {
		return scaleGestureDetector.getCurrentSpan();
	}

	/**
	 * The current distance between the first pointers in the gesture on the X axis in pixels.
	 * 
	 * @return The current distance between the first pointers in the gesture on the X axis measured in pixels.
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public float getCurrentSpanX() {
		return scaleGestureDetector.getCurrentSpanX();
	}

	/**
	 * The current distance between the first pointers in the gesture on the Y axis in pixels.
	 * 
	 * @return The current distance between the first pointers in the gesture on the Y axis measured in pixels.
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public float getCurrentSpanY() {
		return scaleGestureDetector.getCurrentSpanY();
	}

	/**
	 * The event time of the current event being processed.
	 * 
	 * @return The event time of the current event in milliseconds.
	 */
	public long getEventTime() {
		return scaleGestureDetector.getEventTime();
	}

	/**
	 * The X coordinate of the current gesture's focal point. The focal point is between the two pointers that are down at the time of the gesture and it changes as the user moves the pointers
	 * on the touchscreen.
	 * 
	 * @return The X coordinate of the current gesture's focal point
	 */
	public float getFocusX() {
		return scaleGestureDetector.getFocusX();
	}

	/**
	 * The Y coordinate of the current gesture's focal point. The focal point is between the two pointers that are down at the time of the gesture and it changes as the user moves the pointers
	 * on the touchscreen.
	 * 
	 * @return The Y coordinate of the current gesture's focal point
	 */
	public float getFocusY() {
		return scaleGestureDetector.getFocusY();
	}

	/**
	 * The previous average diameter of the span in pixels. The previous span is defined as the Euclidean distance between the two pointers in the gesture.
	 * 
	 * @return The previous diameter of the span measured in pixels.
	 */
	public float getPreviousSpan() {
		return scaleGestureDetector.getPreviousSpan();
	}

	/**
	 * The previous average distance between the first pointers in the gesture on the X axis in pixels.
	 * 
	 * @return The previous distance between the first pointers in the gesture on the X axis measured in pixels.
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public float getPreviousSpanX() {
		return scaleGestureDetector.getPreviousSpanX();
	}

	/**
	 * The previous average distance between the first pointers in the gesture on the Y axis in pixels.
	 * 
	 * @return The previous distance between the first pointers in the gesture on the Y axis measured in pixels.
	 */
	@TargetApi(Build.VERSION_CODES.HONEYCOMB)
	public float getPreviousSpanY() {
		return scaleGestureDetector.getPreviousSpanY();
	}

	/**
	 * Return the scaling factor from the previous scale event to the current event. This value is defined as ({@link #getCurrentSpan()} / {@link #getPreviousSpan()}).
	 * 
	 * @return The current scaling factor.
	 */
	public float getScaleFactor() {
		return scaleGestureDetector.getScaleFactor();
	}

	/**
	 * Return the time difference in milliseconds between the previous accepted scaling event and the current scaling event.
	 * 
	 * @return Time difference since the last scaling event in milliseconds.
	 */
	public long getTimeDelta() {
		return scaleGestureDetector.getTimeDelta();
	}

	/**
	 * Return whether a scale gesture is in progress.
	 * 
	 * @return true if a scale gesture is in progress, false otherwise.
	 */
	public boolean isScaleGestureInProgress() {
		return scaleGestureDetector.isInProgress();
	}

	/**
	 * Get if quick scale is enabled. Quick scale allows scaling by double tap and swipe up/down. This preference is dependent on the context's theme.
	 * 
	 * @return true if quick scale is enabled, false otherwise
	 */
	@TargetApi(Build.VERSION_CODES.KITKAT)
	public boolean isQuickScaleEnabled() {
		return ScaleGestureDetectorCompat.isQuickScaleEnabled(scaleGestureDetector);
	}

	/**
	 * Sets if quick scale is enabled. Quick scale allows scaling by double tap and swipe up/down. This preference is dependent on the context's theme.
	 * 
	 * @param enabled
	 *            true to enable quick scaling, false to disable
	 */
	@TargetApi(Build.VERSION_CODES.KITKAT)
	public void setQuickScaleEnabled(boolean enabled) {
		ScaleGestureDetectorCompat.setQuickScaleEnabled(scaleGestureDetector, enabled);
	}
}
