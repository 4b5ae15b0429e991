package com.calvevel.map;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.annotation.NonNull;
import android.view.MotionEvent;

/**
 * Overlay to be displayed over the Map
 * 
 */
public abstract class Overlay implements Parcelable, Comparable<Overlay> {

    /**
     * zOrder defined by the value of latitude by default
     */
    public double zOrder;

    /**
     * Used by Marker for drawables with AnimationDrawable frames.
     */
    private boolean frameAnimated = false;
    private boolean visible = true;

    /**
     * Public and read directly by Marker; a null value disables tap handling.
     */
    public OnTapListener mOnTapListener = null;
    protected OnLongClickListener mOnLongClickListener = null;

    /**
     * Listener for tap events
     */
    public static interface OnTapListener {
        boolean onOverlayTap(Overlay overlay);
    }

    /**
     * Interface for receiving long click callbacks.
     */
    public static interface OnLongClickListener {
        /**
         * Called when an {@link Overlay} is long-clicked
         * 
         * @param overlay The Overlay that was clicked.
         * @return true if the callback consumed the long click, false otherwise.
         */
        boolean onLongClick(Overlay overlay);
    }

    public Overlay() {
    }

    /**
     * You can override this method to draw some shadow images on the map surface.
     * No shadow is drawn by default.
     * @param canvas
     * @param converter
     */
    protected void onDrawShadow(Canvas canvas, MapConverter converter) {
        // override this method to draw some shadow images on the map surface
    }

    /**
     * Implement this method to draw the object on the supplied canvas
     * 
     * @param canvas
     * @param converter
     * @return true if the animation needs to be rerendered (animations)
     */
    protected abstract boolean onDraw(Canvas canvas, MapConverter converter);

    /**
     * Implement this method to do cleanup
     * 
     * @param mapView
     */
    protected abstract void remove(MapView mapView);

    /**
     * Implement this method to do initialization when the overlay is added
     * 
     * @param mapView
     */
    protected abstract void add(MapView mapView);

    /**
     * Lets classes add code when the MapView is resized
     * 
     * @param w
     * @param h
     * @param oldw
     * @param oldh
     * @param mapView
     */
    protected void onSizeChanged(int w, int h, int oldw, int oldh, MapView mapView) {
    }

    /**
     * Sets the overlay to the visible state, a drawable is not necessarily present
     * 
     * @param visible is the overlay visible
     */
    public void setVisible(boolean visible) {
        this.visible = visible;
    }

    /**
     * Is the overlay visible, a drawable is not necessarily present.
     * 
     * @return true if the overlay is visible
     */
    public boolean isVisible() {
        return this.visible;
    }

    /**
     * Declares whether this item is frame animated
     * 
     * @param animated
     */
    public void setFrameAnimated(boolean animated) {
        this.frameAnimated = animated;
    }

    public boolean isFrameAnimated() {
        return frameAnimated;
    }

    /**
     * Allow to set a view to be call back
     * 
     * @param mapView in which this overlay is to be set
     */
    public void setCallback(MapView mapView) {
        // left blank to allow override
    }

    /**
     * Method when the user long presses on the MapView.
     * 
     * @param e MotionEvent corresponding to the long press
     * @param view the MapView
     */
    protected boolean onLongPress(MotionEvent e, MapView view) {
        return false;
    }

    /**
     * Method when the user taps on the MapView.
     * 
     * @param e MotionEvent corresponding to the touch
     * @param view the MapView
     */
    protected boolean onTouch(MotionEvent e, MapView view) {
        return false;
    }

    /**
     * Method when the user taps on the MapView.
     * 
     * @param e MotionEvent corresponding to the tap
     * @param view the MapView
     */
    protected boolean onTap(@NonNull MotionEvent e, @NonNull MapView view) {
        return false;
    }

    /**
     * Set listener for overlay taps.
     * 
     * @param onTapListener tap listener
     */
    public void setOnTapListener(OnTapListener onTapListener) {
        mOnTapListener = onTapListener;
    }

    /**
     * Sets the listener to trigger when an overlay is long clicked.
     * 
     * @param onLongClickListener listener
     */
    public void setOnLongClickListener(OnLongClickListener onLongClickListener) {
        mOnLongClickListener = onLongClickListener;
    }

    /**
     * Gets the label value if available.
     * 
     * @return label value
     */
    public abstract String getLabel();

    @Override
    public int compareTo(Overlay another) {
        // Sorting by this order puts a higher zOrder first; equal values compare as 0.
        return Double.compare(another.zOrder, zOrder);
    }

    /**
     * Matches the filter object to this instance of the overlay's values
     * 
     * @param filter is the object to match on
     * @return true if the filter matches
     */
    public abstract boolean match(Object filter);

    /**
     * Gets the bounds of the overlay
     * 
     * @return Rect representing the bounds of the overlay
     */
    public abstract Rect getBound();

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        if (o == null || getClass() != o.getClass())
            return false;

        Overlay overlay = (Overlay) o;

        // Exact double comparison. NaN is never equal, which differs from the Double.compare used
        // by Marker.
        return !(overlay.zOrder != zOrder);

    }

    @Override
    public int hashCode() {
        // Hash depends only on zOrder, matching equals. Changing zOrder while the overlay is in a
        // hash collection makes it unfindable.
        int result = 0;
        long temp;
        temp = Double.doubleToLongBits(zOrder);
        result = (int) (temp ^ (temp >>> 32));
        return result;
    }

    // ---- ---- PARCELABLE
    public Overlay(Parcel in) {
        // Read order must match writeToParcel: the zOrder double, then visibility as an int.
        zOrder = in.readDouble();
        visible = in.readInt() == 1;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeDouble(zOrder);
        dest.writeInt(visible ? 1 : 0);
    }

}
