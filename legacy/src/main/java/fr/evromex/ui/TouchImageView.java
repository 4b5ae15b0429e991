package fr.evromex.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.widget.ImageView;

/**
 * An image that zooms with two fingers (up to MAX_SCALE) and, once zoomed, pans with one; its taps go to the
 * double-tap listener it is given (a single tap, confirmed, to its click listener through that listener).
 */
public class TouchImageView extends ImageView {

	private static final float MAX_SCALE = 4f;

	private final GestureDetector gestureDetector;
	private final ScaleGestureDetector scaleDetector;
	private float scale = 1f;

	public TouchImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
			@Override
			public boolean onDown(MotionEvent e) {
				return true;
			}

			@Override
			public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
				if (isZoomed()) {
					setTranslationX(clamp(getTranslationX() - distanceX, getWidth()));
					setTranslationY(clamp(getTranslationY() - distanceY, getHeight()));
				}
				return isZoomed();
			}
		});
		scaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
			@Override
			public boolean onScale(ScaleGestureDetector detector) {
				setScale(Math.max(1f, Math.min(MAX_SCALE, scale * detector.getScaleFactor())));
				return true;
			}
		});
	}

	public void setOnDoubleTapListener(GestureDetector.OnDoubleTapListener listener) {
		gestureDetector.setOnDoubleTapListener(listener);
	}

	public boolean isZoomed() {
		return scale > 1f;
	}

	public void resetZoom() {
		setScale(1f);
	}

	/** Zoomed, the image keeps the horizontal drags (its pan) from the pager. */
	@Override
	public boolean canScrollHorizontally(int direction) {
		return isZoomed();
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		scaleDetector.onTouchEvent(event);
		gestureDetector.onTouchEvent(event);
		return true;
	}

	private void setScale(float scale) {
		this.scale = scale;
		setScaleX(scale);
		setScaleY(scale);
		if (!isZoomed()) {
			setTranslationX(0);
			setTranslationY(0);
		}
	}

	/** A translation that keeps the zoomed image over the view, e.g. within ±1.5 widths at 4×. */
	private float clamp(float translation, int size) {
		float max = size * (scale - 1f) / 2f;
		return Math.max(-max, Math.min(max, translation));
	}
}
