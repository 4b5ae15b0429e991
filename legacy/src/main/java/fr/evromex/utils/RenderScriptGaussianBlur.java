/*
 * Blurs a bitmap in place with the RenderScript Gaussian blur intrinsic, using the RenderScript
 * context passed to the constructor.
 */
package fr.evromex.utils;

import android.graphics.Bitmap;
import android.support.v8.renderscript.Allocation;
import android.support.v8.renderscript.Element;
import android.support.v8.renderscript.RenderScript;
import android.support.v8.renderscript.ScriptIntrinsicBlur;

public class RenderScriptGaussianBlur {

	private RenderScript renderScript;

	public RenderScriptGaussianBlur(RenderScript renderScript) {
		this.renderScript = renderScript;
	}

	/**
	 * The result is written back into the given bitmap, and that same instance is returned. The
	 * radius must fall in the intrinsic's accepted range of above 0 up to 25, and the U8_4 element
	 * expects a 4-byte-per-pixel ARGB bitmap.
	 */
	public Bitmap blur(int radius, Bitmap bitmap) {

		final Allocation input = Allocation.createFromBitmap(renderScript, bitmap);
		final Allocation output = Allocation.createTyped(renderScript, input.getType());
		final ScriptIntrinsicBlur script = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));

		script.setRadius(radius);
		script.setInput(input);
		script.forEach(output);
		// The copy back overwrites the caller's pixels, which is why no new bitmap is allocated.
		output.copyTo(bitmap);

		return bitmap;
	}
}
