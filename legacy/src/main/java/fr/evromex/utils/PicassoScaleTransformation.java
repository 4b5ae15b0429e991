/*
 * Picasso transformation that resizes a bitmap by a fixed factor on both axes.
 */
package fr.evromex.utils;

import android.graphics.Bitmap;

import com.squareup.picasso.Transformation;

public class PicassoScaleTransformation implements Transformation {

	private final float scale;

	public PicassoScaleTransformation(float scale) {
		this.scale = scale;
	}

	@Override
	public Bitmap transform(Bitmap source) {
		// Truncated to whole pixels. For example, 101 px at scale 0.5 gives 50.
		int newHeight = (int) (source.getHeight() * scale);
		int newWidth = (int) (source.getWidth() * scale);

		Bitmap newBitmap = Bitmap.createScaledBitmap(source, newWidth, newHeight, true);

		if (newBitmap != source) {
			// The source is recycled only when a new bitmap was made, since the same instance may
			// come back when the size is unchanged.
			source.recycle();
		}

		return newBitmap;
	}

	@Override
	public String key() {
		// The scale is part of the key so Picasso caches each factor separately.
		return "Scale : " + scale;
	}
}
