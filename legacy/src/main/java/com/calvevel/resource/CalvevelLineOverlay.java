/*
 * Draws a route as a Line whose points are coloured per section. Vehicle-mode line styles map
 * style ids to translucent colours, and vehicle-mode polyline sections paint those colours over
 * index ranges of the points. The point-array constructor builds a line with no route colouring.
 */
package com.calvevel.resource;

import android.content.Context;
import android.graphics.Color;
import android.util.SparseIntArray;

import com.calvevel.common.model.GeoPoint;
import com.calvevel.map.Line;
import com.calvevel.webservices.resource.model.dao.CalvevelLineSection;
import com.calvevel.webservices.resource.model.dao.CalvevelLineStyle;
import com.calvevel.webservices.resource.model.dao.CalvevelPolylineStyle;
import com.calvevel.webservices.resource.model.dao.CalvevelRoute;

public class CalvevelLineOverlay extends Line {

    public CalvevelLineOverlay(Context context, CalvevelRoute route) {
        super(context, route.getPolyline(),route.getPolylineLevels());
        applyRouteStyles(route);
    }

    public CalvevelLineOverlay(GeoPoint[] points) {
        super(points);
    }

    private void applyRouteStyles(CalvevelRoute route) {
        // Keyed by style uid; styles in any other mode are skipped.
        SparseIntArray lineStyles = new SparseIntArray();
        for (CalvevelLineStyle style : route.getLineStyles()) {
            if (style.getMode().equals("vehicle-mode")) {
                int colorValue = getAlphaColor(style.getColor());
                lineStyles.put(style.getUid(), colorValue);
            }
        }

        // Allocates one colour slot per point, all starting at 0, so points that no section covers
        // keep the fully transparent colour 0.
        this.mColors = new int[mPoints.size()];
        for (CalvevelPolylineStyle polylineStyle : route.getPolylineStyles()) {
            if (polylineStyle.getMode().equals("vehicle-mode")) {
                for (CalvevelLineSection line : polylineStyle.getLineSections()) {
                    // SparseIntArray returns 0 for an unknown uid, so a section that points at a
                    // missing or non-vehicle style is painted transparent.
                    int color = lineStyles.get(line.getLineStyleUID());
                    setLineColor(color, line.getFromIndex(), line.getToIndex());
                }
            }
        }
    }

    /**
     * @param colorHttpFormat A color string as accepted by Color.parseColor
     * @return the same color with an alpha of 112 (about 44% opacity)
     */
    public static int getAlphaColor(final String colorHttpFormat) {
        // For example, "#FF0000" becomes 0x70FF0000. A string that parseColor cannot read makes it
        // throw IllegalArgumentException.
        int colorValue = Color.parseColor(colorHttpFormat);
        return Color.argb(112, Color.red(colorValue), Color.green(colorValue), Color.blue(colorValue));
    }
}
