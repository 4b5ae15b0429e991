package com.calvevel.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.drawable.AnimationDrawable;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.calvevel.common.model.GeoPoint;

public class CalvevelMarker extends Marker {

    private Rect mShadowBounds;
    private Matrix mShadowMatrix;
    private Drawable mShadow;

    /**
     * Creates a marker used to display a POI with the default color
     * @param geoPoint the position of the POI marker base on map
     * @param context the context allows access to local resource
     */
    public CalvevelMarker(GeoPoint geoPoint, Context context) {
        this(geoPoint, buildMarkerDrawable(context, Style.getInstance().getMarkerColor(), null, null));
    }
    /**
     * Creates a marker used to display a POI with the specified color
     *
     * @param geoPoint the position of the POI marker base on map
     * @param context the context allows access to local resource
     * @param color the color of the marker
     */
    public CalvevelMarker(GeoPoint geoPoint, Context context, final int color) {
        this(geoPoint, buildMarkerDrawable(context, color, null, null));
    }
    /**
     * Creates a marker used to display a POI with an icon using the default color.
     *
     * @param geoPoint the position of the POI marker base on map
     * @param context the context allows access to local resource
     * @param drawable the drawable icon of the POI
     */
    public CalvevelMarker(GeoPoint geoPoint, Context context, Drawable drawable) {
        this(geoPoint, buildMarkerDrawable(context, Style.getInstance().getMarkerColor(), drawable, null));
    }
    /**
     * Creates a marker used to display a POI with an icon and a specified color
     *
     * @param geoPoint the position of the POI marker base on map
     * @param context the context allows access to local resource
     * @param color the color of the marker
     * @param drawable the drawable icon of the POI
     */
    public CalvevelMarker(GeoPoint geoPoint, Context context, final int color, Drawable drawable) {
        this(geoPoint, buildMarkerDrawable(context, color, drawable, null));
    }
    /**
     * Creates a marker used to display a POI with a label using the default color.
     *
     * @param geoPoint the position of the POI marker base on map
     * @param context the context allows access to local resource
     * @param label the label of the POI
     */
    public CalvevelMarker(GeoPoint geoPoint, Context context, final String label) {
        this(geoPoint, buildMarkerDrawable(context, Style.getInstance().getMarkerColor(), null, label));
    }
    /**
     * Creates a marker used to display a POI with a label and a specified color
     *
     * @param geoPoint the position of the POI marker base on map
     * @param context the context allows access to local resource
     * @param color the color of the marker
     * @param label the label of the POI
     */
    public CalvevelMarker(GeoPoint geoPoint, Context context, final int color, final String label) {
        this(geoPoint, buildMarkerDrawable(context, color, null, label));
    }

    /**
     * Markers built this way have no shadow, so onDrawShadow draws nothing for them.
     */
    private CalvevelMarker(GeoPoint geoPoint, Drawable d) {
        super(geoPoint, d);
        // considers the anchor point to be at the center-bottom of the bitmap
        setAnchor(getWidth() / 2, getHeight());
    }

    public CalvevelMarker(GeoPoint geoPoint, CalvevelMarkerDrawable d) {
        super(geoPoint, d);
        // considers the anchor point to be at the center-bottom of the bitmap
        setAnchor(getWidth() / 2, getHeight());
        // The shadow is taken from the drawable, so only this constructor gives a marker a shadow.
        mShadow = d.getShadow();
        mShadowBounds = new Rect();
        mShadowMatrix = new Matrix();
    }

    @Override
    protected void remove(MapView mapView) {
        super.remove(mapView);
        if (mShadow != null) {
            // Detaching the callback stops the shadow from keeping a reference back to its owner
            // after removal.
            mShadow.setCallback(null);
            mShadow = null;
        }
    }

    /**
     * Create a new POI Generic Marker with the a AnimationDrawable
     *
     * @param geopoint            coordinate of the next POI
     * @param animationDrawable   animation to display
     */
    public CalvevelMarker(final GeoPoint geopoint, final AnimationDrawable animationDrawable) {
        // No shadow is set, so a marker built from an AnimationDrawable never draws one.
        super(geopoint, animationDrawable);
        setAnchor(getWidth() / 2, getHeight());
        mShadowBounds = new Rect();
        mShadowMatrix = new Matrix();
    }

    private static Drawable buildMarkerDrawable(Context context, int color,
                                                Drawable drawable, String label) {
        Bitmap alphaBitmap = BitmapFactory.decodeResource(context.getResources(),
                R.drawable.poi_masque_alpha15);
        Bitmap contourBitmap = BitmapFactory.decodeResource(context.getResources(),
                R.drawable.poi_masque_contour15);

        // The output bitmap takes its size from the alpha mask, and the contour is drawn at (0, 0)
        // on the assumption that it matches that size.
        int width = alphaBitmap.getWidth();
        int height = alphaBitmap.getHeight();

        contourBitmap.setDensity(DisplayMetrics.DENSITY_HIGH);

        Bitmap markerBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(markerBitmap);
        canvas.setDensity(DisplayMetrics.DENSITY_HIGH);
        // Applying the mask
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                // Each mask pixel's average grey sets the alpha, for example (255, 255, 255) gives
                // fully opaque and (90, 90, 90) gives alpha 90.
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
            // The cast throws ClassCastException for any drawable that is not a BitmapDrawable.
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            bitmapDrawable.setTargetDensity(DisplayMetrics.DENSITY_HIGH);
            int left = (width - drawable.getIntrinsicWidth()) / 2;
            int right = left + drawable.getIntrinsicWidth();
            // The vertical offset uses width, not height, so the icon is centred in the top square
            // of the pin.
            int top = (width - drawable.getIntrinsicHeight()) / 2;
            int bottom = top + drawable.getIntrinsicHeight();
            drawable.setBounds(left, top, right, bottom);
            drawable.draw(canvas);
        }

        if (label != null) {
            TextView textView = new TextView(context);
            textView.setText(label);
            textView.setTextColor(Color.BLACK);
            // Text size is 27 raw pixels and does not follow the display density.
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, 27.0f);

            textView.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int w = textView.getMeasuredWidth();
            int h = textView.getMeasuredHeight();

            int left = (width - w) / 2;
            // Centred in the top square of the pin, the same way as the icon.
            int top = (width - h) / 2;
            textView.layout(0, 0, w, h);
            canvas.save();
            canvas.translate(left, top);
            textView.draw(canvas);
            canvas.restore();

        }

        // Applying the contour
        canvas.drawBitmap(contourBitmap, 0, 0, null);

        BitmapDrawable markerDrawable = new BitmapDrawable(markerBitmap);
        // Scales the high-density marker bitmap to the device's screen density.
        markerDrawable.setTargetDensity(context.getResources().getDisplayMetrics());

        // Release the bitmap we used
        alphaBitmap.recycle();
        // Both source bitmaps are recycled only after their last draw; recycling earlier would
        // make drawing fail.
        contourBitmap.recycle();

        return markerDrawable;
    }

    @Override
    protected void onDrawShadow(Canvas canvas, final MapConverter projection) {

        if (!isVisible() || mShadow == null) {
            return;
        }

        projection.toPixels(mGeoPoint, mTempPointF);
        // The shadow spans the marker's width, and its height is only the bottom eighth of the
        // marker, ending at the marker's base.
        mShadowBounds.left  = (int) mTempPointF.x - mAnchorX;
        mShadowBounds.right = (int) mTempPointF.x + mWidth - mAnchorX;
        mShadowBounds.top   = (int) mTempPointF.y - mAnchorY + 7 * mHeight / 8;
        mShadowBounds.bottom = (int) mTempPointF.y + mHeight - mAnchorY;
        // The skew and the vertical stretch both pivot on the base centre, so the shadow stays
        // attached to the pin's foot.
        mShadowMatrix.setSkew(-3, 0, mShadowBounds.exactCenterX(), mShadowBounds.bottom);
        mShadowMatrix.postScale(1, 2, mShadowBounds.exactCenterX(), mShadowBounds.bottom);
        canvas.save();
        canvas.concat(mShadowMatrix);

        if (mAnimation != null && mAnimation.started) {
            mAnimation.applyAnimation(mShadowBounds, projection);
        }

        // While a drag is held without movement, the shadow is lifted by the same distance as the
        // marker.
        if (dragging && !dragMoved) {
            mShadowBounds.top    -= sDragDistance;
            mShadowBounds.bottom -= sDragDistance;
        }
        mShadow.setBounds(mShadowBounds);
        mShadow.draw(canvas);
        canvas.restore();
    }

}
