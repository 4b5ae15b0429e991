/*
 * Clickable span drawn in a fixed color without the link underline.
 */
package fr.evromex.utils.span;

import android.text.TextPaint;
import android.text.style.ClickableSpan;

public abstract class NoUnderlineClickableSpan extends ClickableSpan {

	private int color;

	public NoUnderlineClickableSpan (int color) {
		this.color = color;
	}
	
	/* (non-Javadoc)
	 * @see android.text.style.ClickableSpan#updateDrawState(android.text.TextPaint)
	 */
	@Override
	public void updateDrawState(TextPaint ds) {
		// The parent styling is applied first, so the color and underline set after it take
		// precedence over the default link look.
		super.updateDrawState(ds);
		ds.setColor(color);
	    ds.setUnderlineText(false);
	}

}
