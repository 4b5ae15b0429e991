/*
 * Picks a marker image and an optional tint for a point of interest from its flags, and reads
 * marker sizes from dimension resources. getMarkerDrawable asks getMarkerIcon for the image
 * resource and getMarkerColor for the color resource, loads the image, and tints it only when the
 * color differs from white. Static helpers turn the normal and selected size resources into
 * pixels.
 */
package fr.evromex.modules;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.v4.content.ContextCompat;

import com.evromex.R;

import fr.evromex.utils.FeatureFlippingUtils;

public class MarkerDrawableFactory {

    /**
     * Resource ids, not pixel values; the static getters below resolve them against a Context.
     */
    private static final int NORMAL_MARKER_SIZE = R.dimen.map_marker_size;
    private static final int SELECTED_MARKER_SIZE = R.dimen.map_marker_selected_size;

    /**
     * Sentinel meaning "leave the drawable untinted"; getMarkerDrawable compares against it.
     */
    private static final int DEFAULT_COLOR = android.R.color.white;

    /**
     * Return the marker {@link Drawable} needed for a specific point of interest
     */
    public Drawable getMarkerDrawable(final Context context,
                                  final boolean isInMainList,
                                  final boolean isMulti,
                                  final boolean isBGColored,
                                  final boolean isPromoted,
                                  final boolean isShowcase) {

        final int drawableId = getMarkerIcon(isInMainList, isMulti);
        final int colorId = getMarkerColor(isBGColored, isPromoted, isShowcase);

        final Drawable drawable = ContextCompat.getDrawable(context, drawableId);

        // A null drawable is returned as is; mutate() keeps the MULTIPLY filter off other
        // drawables loaded from the same resource.
        if(colorId != DEFAULT_COLOR && drawable != null){
            drawable.mutate().setColorFilter(ContextCompat.getColor(context, colorId), PorterDuff.Mode.MULTIPLY);
        }

        return drawable;
    }

    private int getMarkerColor(boolean isBGColored, boolean isPromoted, boolean isShowcase) {

        int markerColor = DEFAULT_COLOR;

        // Checks run in priority order, so a colored, promoted marker is pink even when it is also
        // a showcase; uncolored markers stay white whatever the other flags.
        if(isBGColored && isPromoted){
            markerColor = R.color.pink;
        }
        else if (FeatureFlippingUtils.isShowcasePoiEnabled() && isBGColored && isShowcase){
            markerColor = R.color.blue_8;
        }
        else if(isBGColored){
            markerColor = R.color.yellow;
        }

        return markerColor;
    }

    private int getMarkerIcon(boolean isInMainList, boolean isMulti) {

        final int drawableId;

        // Main-list membership wins over isMulti, so a main-list marker that is also multi gets
        // the master image.
        if (isInMainList) {
            drawableId = R.drawable.map_poi_master;
        }
        else if(isMulti){
            drawableId = R.drawable.map_poi_multi;
        }
        else{
            drawableId = R.drawable.map_poi_secondary;
        }

        return drawableId;
    }

    /**
     * returns the normal marker size
     */
    public static int getNormalMarkerSize(@NonNull Context context) {
        return context.getResources().getDimensionPixelSize(NORMAL_MARKER_SIZE);
    }

    /**
     * returns the size of the marker when it is selected
     */
    public static int getSelectedMarkerSize(@NonNull Context context) {
        return context.getResources().getDimensionPixelSize(SELECTED_MARKER_SIZE);
    }
}
