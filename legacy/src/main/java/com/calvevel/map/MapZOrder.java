/*
 * Gives each kind of map layer an integer drawing-order value; CalvevelMultiPathRouteOverlay, for
 * one, copies it into its zOrder.
 */
package com.calvevel.map;

public enum MapZOrder {

    ZORDER_POPUP(-99),
    ZORDER_SUMMARY_ROUTE(-92),
    ZORDER_LABEL(-91),
    ZORDER_GEOPOINT_RANGE_TOP(-90),
    ZORDER_GEOPOINT_RANGE_BOTTOM(90),

    ZORDER_GEOLOC_MARBLE_AND_CIRCLE(91),
    ZORDER_ACTION_ARROW(92),
    ZORDER_INTERSECTION_DOT(93),
    ZORDER_LINE(94),
    /**
     * Shares 94 with ZORDER_LINE, so the two compare equal by value.
     */
    ZORDER_LINE2(94),
    ZORDER_BOTTOM(Integer.MAX_VALUE),


    ;

    MapZOrder(int pZOrder) {
        this.mValue = pZOrder;
    }

    private int mValue;

    public int getValue() {
        return mValue;
    }

}
