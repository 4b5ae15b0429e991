/*
 * A map marker that keeps its source marker data and its index in the drawn list; its point,
 * drawable and anchor all come from that data.
 */
package fr.evromex.calvevel;

import com.calvevel.map.Marker;

public class CalvevelMarker extends Marker {
    protected CalvevelMarkerData mData;
    protected int mIndex;

    public CalvevelMarker(int index, CalvevelMarkerData data) {
        super(data.mPoint, data.getDrawable(), data.getAnchorX(), data.getAnchorY());
        this.mData = data;
        this.mIndex = index;
    }

    public CalvevelMarkerData getData() {
        return mData;
    }

    public int getIndex() {
        return mIndex;
    }
}
