/*
 * Builds a map pin as a bitmap drawable: a solid color cut out by a bundled alpha mask, then an
 * optional centered icon or text label, then a bundled contour drawn last. It also loads a
 * separate shadow drawable from resources. Every constructor funnels into the four-argument one,
 * which takes the default color from the Style singleton when none is given. CalvevelMarker reads
 * the shadow through getShadow in its constructor and draws it skewed under the pin in
 * onDrawShadow.
 */
package com.calvevel.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

public class CalvevelMarkerDrawable extends BitmapDrawable {

    /**
     * Shadow image kept apart from the pin bitmap so the marker can draw it under its own skew
     * transform; set once in the constructor.
     */
    Drawable mShadow;

    public CalvevelMarkerDrawable(Context context) {
        this(context, Style.getInstance().getMarkerColor(), null, null);
    }

    public CalvevelMarkerDrawable(Context context, int color) {
        this(context, color, null, null);
    }

    public CalvevelMarkerDrawable(Context context, Drawable drawable) {
        this(context, Style.getInstance().getMarkerColor(), drawable, null);
    }

    public CalvevelMarkerDrawable(Context context, int color, Drawable drawable) {
        this(context, color, drawable, null);
    }

    public CalvevelMarkerDrawable(Context context, String label) {
        this(context, Style.getInstance().getMarkerColor(), null, label);
    }

    public CalvevelMarkerDrawable(Context context, int color, String label) {
        this(context, color, null, label);
    }

    /**
     * Icon and label may both be passed; the icon is drawn first and the label over it.
     */
    public CalvevelMarkerDrawable(Context context, int color, Drawable drawable, String label) {
        super(createMarkerBitmap(context, color, drawable, label));
        setTargetDensity(context.getResources().getDisplayMetrics());
        // The shadow resource must decode to a BitmapDrawable, because the next line casts it to
        // turn on anti-aliasing.
        mShadow = ContextCompat.getDrawable(context, R.drawable.poi_ombre15);
        ((BitmapDrawable) mShadow).setAntiAlias(true);
    }

    /**
     * The output size always equals the alpha mask's size, and the marker color's own alpha byte
     * is ignored because only its red, green and blue are copied.
     */
    private static Bitmap createMarkerBitmap(Context context, int color,
                                             Drawable drawable, String label) {
        Bitmap alphaBitmap = BitmapFactory.decodeResource(context.getResources(),
                R.drawable.poi_masque_alpha15);
        Bitmap contourBitmap = BitmapFactory.decodeResource(context.getResources(),
                R.drawable.poi_masque_contour15);

        int width = alphaBitmap.getWidth();
        int height = alphaBitmap.getHeight();

        // Canvas and contour share DENSITY_HIGH, so drawBitmap places the contour at 0,0 without
        // density scaling.
        contourBitmap.setDensity(DisplayMetrics.DENSITY_HIGH);

        Bitmap markerBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(markerBitmap);
        canvas.setDensity(DisplayMetrics.DENSITY_HIGH);
        // Applying the mask
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                // The alpha is the truncated mean of the mask pixel's red, green and blue: white
                // (255,255,255) gives 255, fully opaque, and (90,120,150) gives 120.
                int factor = alphaBitmap.getPixel(x, y);

                // The alpha is defined by the mask
                int alpha =
                        (int) (((Color.red(factor) + Color.green(factor) + Color.blue(factor)) / (double) 3));

                markerBitmap.setPixel(
                        x, y,
                        Color.argb(
                                alpha,
                                Color.red(color),
                                Color.green(color),
                                Color.blue(color)
                                  )
                );
            }
        }

        if (drawable != null) {
            // The icon must be a BitmapDrawable, or this cast throws ClassCastException.
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            bitmapDrawable.setTargetDensity(DisplayMetrics.DENSITY_HIGH);
            // Horizontally centered; the top offset is also taken from the bitmap width, so with a
            // 60 px wide pin and a 30 px icon the icon spans 15 to 45 on both axes.
            int left = (width - drawable.getIntrinsicWidth()) / 2;
            int right = left + drawable.getIntrinsicWidth();
            int top = (width - drawable.getIntrinsicHeight()) / 2;
            int bottom = top + drawable.getIntrinsicHeight();
            drawable.setBounds(left, top, right, bottom);
            drawable.draw(canvas);
        }

        if (label != null) {
            TextView textView = new TextView(context);
            textView.setText(label);
            textView.setTextColor(Color.BLACK);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 27.0f);

            // Measured with no size limit so the text keeps its natural width and height; it is
            // then laid out at the origin and moved into place by the canvas translation.
            textView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int w = textView.getMeasuredWidth();
            int h = textView.getMeasuredHeight();

            int left = (width - w) / 2;
            int top = (width - h) / 2;
            textView.layout(0, 0, w, h);
            // save and restore keep the translation from shifting the contour drawn afterwards.
            canvas.save();
            canvas.translate(left, top);
            textView.draw(canvas);
            canvas.restore();

        }

        // Applying the contour
        canvas.drawBitmap(contourBitmap, 0, 0, null);

        // Release the bitmap we used
        alphaBitmap.recycle();
        // The masks are recycled only after their pixels were copied or drawn; markerBitmap is a
        // separate bitmap created above.
        contourBitmap.recycle();

        return markerBitmap;
    }

    /**
     * Returns the shadow drawable
     *
     * @return the shadow drawable
     */
    protected Drawable getShadow() {
        // Returns the same instance on each call, so every caller shares its bounds and callback.
        return mShadow;
    }

}
