package com.calvevel.map;

import android.view.View;

/**
 * Static helpers only.
 */
public final class MapUtils {

    /**
     * Sets the padding of a {@link MapView} by evaluating overlapping views. </br>
     * <b>Example:</b> We have a mapView using <code>RelativeLayout</code>. Top and Left margins do exist (top <b>OR</b> left
     * is <i>gone</i>, <b>NOT</b> <i>invisible</i>). <code>fullmapview</code> is a fulldisplay view (invisible by default,
     * <i>gone</i> just during splash screen). <code>infoTitle</code> is a list of info above the Map.<br>
     * When adding a POI, we call : </br>
     * <code>
    	<pre> {@code setMapPadding(mapView, fullmapview, infoTitle, null, null, true);} </pre></code>
     * In this example this code would compute zero right padding and zero bottom padding whereas automatically compute :
     * <ul>
     * <li>the left padding depending on <code>fullmapview</code> is greater</li>
     * <li> the top padding on <code>infoTitle</code> view to exclude infotitle from user zoom
     * touches</li>
     * </ul>
     * </p>
     *
     * @param mapView An instance of the mapView whose padding is to be set.
     * @param left an instance of the view instance to use to set the computed left of the padding. It can be null.
     * @param top an instance of the view instance to use to set the computed top of the padding. It can be null
     * @param right an instance of the view instance to use to set the computed right of the padding. It can be null. Presumably, this view won't
     *        overlap map view.
     * @param bottom an instance of the view instance to use to set the computed bottom of the padding. It can be null.
     * @param animated If <code>true</code> the setting of mapview will use your device acceleration for a smoother set of
     * 		the mapview padding. If <code>false</code> the setting of padding is instantaneous.
     */
    public static void setMapPadding(final MapView mapView,
                                     final View left,
                                     final View top,
                                     final View right,
                                     final View bottom,
                                     final boolean animated) {

        // Left padding is how far the left view's right edge reaches past the map's left edge, in
        // screen pixels; views that are hidden or gone count as 0.
        final int paddingLeft =
                left == null || left.getVisibility() != View.VISIBLE ? 0 :
                        (int) (getScreenX(left) + left.getMeasuredWidth() - getScreenX(mapView));


        // Top padding works the same way, using the bottom edge of the top view.
        final int paddingTop = top == null
                || top.getVisibility() != View.VISIBLE ? 0 : (int) (getScreenY(top) + top.getMeasuredHeight() - getScreenY(mapView));

        // Right padding is how far the right view's left edge sits inside the map's right edge.
        final int paddingRight = right == null
                || right.getVisibility() != View.VISIBLE ? 0
                : (int) (getScreenX(mapView) + mapView.getMeasuredWidth() - getScreenX(right));
        // Bottom padding is how far the bottom view's top edge sits inside the map's bottom edge.
        final int paddingBottom = bottom == null
                || bottom.getVisibility() != View.VISIBLE ? 0
                : (int) (getScreenY(mapView) + mapView.getMeasuredHeight() - getScreenY(bottom));

        // A view that does not overlap the map can give a negative padding, which is passed on as
        // is.
        mapView.setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom, animated);
    }

    /**
     * Compute a 2D Screen coordinate to a Screen Y coordinate (including the Title Bar).
     *
     * @param v The {@link View} instance to compute
     * @return The Y coordinate
     */
    private static float getScreenY(final View v) {
        // Position on screen, so the result includes the status or title bar offset.
        final int[] location = new int[2];
        v.getLocationOnScreen(location);
        return location[1];
    }

    /**
     * Compute a 2D Screen coordinate to a Screen X coordinate.
     *
     * @param v The {@link View} instance to compute
     * @return The X coordinate
     */
    private static float getScreenX(final View v) {
        final int[] location = new int[2];
        v.getLocationOnScreen(location);

        return location[0];
    }


    /**
     * @return true if some servers are still processing requests for the map's copyright logo / informations, to tell the caller not to erase its map yet.
     */
    public static boolean isMapCopyrightIsLoading() {
        return CopyrightsDescription.hasActiveRequests();
    }
}
