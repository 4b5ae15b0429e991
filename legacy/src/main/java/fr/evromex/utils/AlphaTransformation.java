/*
 * Picasso transformation that darkens an image: it copies the source into a new ARGB bitmap,
 * paints black over it at a fixed alpha and recycles the source.
 */
package fr.evromex.utils;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;

import com.squareup.picasso.Transformation;

public class AlphaTransformation implements Transformation {

    private int alpha; // 0 to 255

    /**
     * An int alpha is clamped to 0..255. A float is clamped to 0..1 and then scaled, so 0.5f gives
     * (int)127.5 = 127.
     */
    public AlphaTransformation(int alpha) {
        this.alpha = Math.max(0, Math.min(255, alpha));
    }

    public AlphaTransformation(float alpha) {
        this.alpha = (int)(255f * Math.max((float)0.0, Math.min((float)1.0, alpha)));
    }

    @Override
    public Bitmap transform(Bitmap source) {

        Paint p = new Paint();

        Bitmap transformed = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(transformed);
        canvas.drawBitmap(source, 0, 0, p);
        p.setColor(Color.BLACK);
        p.setAlpha(this.alpha);
        canvas.drawPaint(p);

        source.recycle();
        return transformed;
    }

    @Override
    public String key() {
        // The alpha is part of the key, so images darkened by different amounts are cached apart.
        return "shade:" + this.alpha;
    }
}
