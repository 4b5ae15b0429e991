package com.calvevel.map;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.widget.TextView;

/**
 * A one-line TextView that shrinks its text size until the text fits its width (down to a
 * minimum), used for the map copyright.
 */
public class AutofitTextView extends TextView {

	private static final float MIN_TEXT_SIZE_SP = 6;

	private float maxTextSize;
	private final Paint paint = new Paint();

	public AutofitTextView(Context context) {
		this(context, null);
	}

	public AutofitTextView(Context context, AttributeSet attrs) {
		super(context, attrs);
		maxTextSize = getTextSize();
		setSingleLine(true);
	}

	@Override
	protected void onTextChanged(CharSequence text, int start, int lengthBefore, int lengthAfter) {
		super.onTextChanged(text, start, lengthBefore, lengthAfter);
		refitText(getWidth());
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		if (w != oldw) {
			refitText(w);
		}
	}

	private void refitText(int width) {
		if (maxTextSize == 0) {
			return;
		}
		int available = width - getCompoundPaddingLeft() - getCompoundPaddingRight();
		if (available <= 0) {
			return;
		}
		String text = getText().toString();
		float minTextSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, MIN_TEXT_SIZE_SP,
				getResources().getDisplayMetrics());
		float size = maxTextSize;
		paint.set(getPaint());
		paint.setTextSize(size);
		while (size > minTextSize && paint.measureText(text) > available) {
			size -= 1;
			paint.setTextSize(size);
		}
		if (size != getTextSize()) {
			super.setTextSize(TypedValue.COMPLEX_UNIT_PX, size);
		}
	}

	@Override
	public void setTextSize(int unit, float size) {
		super.setTextSize(unit, size);
		maxTextSize = getTextSize();
		refitText(getWidth());
	}

	/**
	 * Drops the text and its drawables once the map view is destroyed.
	 */
	public void onDestroy() {
		setText(null);
		setCompoundDrawablesWithIntrinsicBounds(null, null, null, null);
	}
}
