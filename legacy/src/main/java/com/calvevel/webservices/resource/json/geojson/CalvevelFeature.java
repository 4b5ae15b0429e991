/*
 * Models a GeoJSON feature used as a route section: an id, a geometry parsed through
 * CalvevelGeoJSON, and optional properties such as color, duration, mode, icon and line name.
 * getLatLngList exposes points only when the geometry is a line string. getMiddlePosition derives
 * a midpoint from those points and caches it. writeToParcel and the parcel constructor share one
 * fixed field order, which includes that cached midpoint.
 */
package com.calvevel.webservices.resource.json.geojson;

import android.graphics.Color;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.calvevel.common.model.GeoPoint;
import com.calvevel.common.model.LatLng;
import com.calvevel.webservices.resource.json.utils.JsonResourceUtils;

import java.util.List;

import org.json.JSONObject;

/**
 * Mappyfeature, or UB route section
 */
public class CalvevelFeature extends CalvevelGeoJSONObject {
    private static final String ID_KEY = "id";
    private static final String GEOMETRY_KEY = "geometry";
    private static final String PROPERTIES_KEY = "properties";
    private static final String COLOR_KEY = "color";

    private String identifier;
    private Geometry geometry;
    private int color;
    /**
     * color stays 0 when no color was parsed, and 0 is itself a valid color int, so this flag is
     * what hasColor reports.
     */
    private boolean colorSet = false;
    private int sectionDuration;
    private String mode;
    private String lineName;
    private String icon;

    /**
     * Lazily filled by getMiddlePosition and parcelled with the rest; setGeometry does not clear
     * it.
     */
    private GeoPoint middlePosition;

    public CalvevelFeature() {
    }

    public CalvevelFeature(final Geometry geometry) {
        this.geometry = geometry;
    }

    public CalvevelFeature(final JSONObject jsonObject) {
        super(jsonObject);
        // optString yields "" when "id" is missing, and a missing "geometry" object leaves
        // geometry null.
        identifier = jsonObject.optString(ID_KEY);

        JSONObject geometryJson = jsonObject.optJSONObject(GEOMETRY_KEY);
        if (geometryJson != null) {
            // The cast expects the parsed object to be a Geometry subtype; any other result throws
            // ClassCastException here.
            geometry = (Geometry) CalvevelGeoJSON.parse(geometryJson);
        }
        JSONObject propertiesJson = jsonObject.optJSONObject(PROPERTIES_KEY);

        if (propertiesJson != null) {
            String colorString = JsonResourceUtils.getString(propertiesJson, COLOR_KEY);
            if (!TextUtils.isEmpty(colorString)) {
                // Color.parseColor accepts forms such as "#RRGGBB", "#AARRGGBB" or named colors,
                // and throws IllegalArgumentException for anything else, which leaves this
                // constructor.
                this.color = Color.parseColor(colorString);
                colorSet = true;
            }
            // optInt gives 0 when "section_duration" is absent or not numeric.
            this.sectionDuration = propertiesJson.optInt("section_duration");
            this.mode = JsonResourceUtils.getString(propertiesJson, "mode");
            this.icon = JsonResourceUtils.getString(propertiesJson, "icon");
            this.lineName = JsonResourceUtils.getString(propertiesJson, "line_name");
        }
    }

    public String getIdentifier() {
        return identifier;
    }

    public void setIdentifier(final String identifier) {
        this.identifier = identifier;
    }

    public Geometry getGeometry() {
        return geometry;
    }

    public void setGeometry(final Geometry geometry) {
        this.geometry = geometry;
    }

    public int getColor() {
        return color;
    }

    public boolean hasColor() {
        return colorSet;
    }

    public int getSectionDuration() {
        return sectionDuration;
    }

    public String getMode() {
        return mode;
    }

    public String getIcon() {
        return icon;
    }

    public String getLineName() {
        return lineName;
    }

    @Override
    @CalvevelGeoJSON.Type
    public String getType() {
        return "feature";
    }

    /**
     * Return the latlng of the linestring
     * @return a list of latlng
     */
    public List<LatLng> getLatLngList() {

        // Checking the type before the cast avoids a ClassCastException. Other geometries and a
        // null geometry give null, not an empty list. The list returned is LineString's own
        // backing list, so edits to it change the geometry.
        if (geometry != null && "linestring".equals(geometry.getType())) {
            return ((LineString) geometry).getLatLngs();
        }
        return null;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(this.identifier);
        parcel.writeParcelable(this.geometry, flags);
        parcel.writeInt(this.color);
        // The boolean is stored as a byte, and the parcel constructor reads it back with != 0.
        parcel.writeByte(colorSet ? (byte) 1 : (byte) 0);
        parcel.writeInt(this.sectionDuration);
        parcel.writeString(this.mode);
        parcel.writeString(this.lineName);
        parcel.writeString(this.icon);
        // A null cache is written as a null parcelable and read back as null, so it is recomputed
        // after unparcelling.
        parcel.writeParcelable(this.middlePosition, flags);
    }

    /**
     * Creator override for Parcelable
     */
    public static final Parcelable.Creator<CalvevelFeature> CREATOR = new Parcelable.Creator<CalvevelFeature>() {
        @Override
        public CalvevelFeature createFromParcel(Parcel parcel) {
            return new CalvevelFeature(parcel);
        }

        @Override
        public CalvevelFeature[] newArray(int i) {
            return new CalvevelFeature[i];
        }
    };

    /**
     * Constructor from a parcelable object
     *
     * @param parcel Parcel object
     */
    protected CalvevelFeature(final Parcel parcel) {
        this.identifier = parcel.readString();
        this.geometry = parcel.readParcelable(Geometry.class.getClassLoader());
        this.color = parcel.readInt();
        this.colorSet = parcel.readByte() != 0;
        this.sectionDuration = parcel.readInt();
        this.mode = parcel.readString();
        this.lineName = parcel.readString();
        this.icon = parcel.readString();
        this.middlePosition = parcel.readParcelable(GeoPoint.class.getClassLoader());
    }

    /**
     * Return if the feature uses undefined or walk mode
     *
     * @return true if the ub feature is undefined or walk, false otherwise
     */
    public boolean isUndefinedOrWalkMode() {
        // Null, empty, "walk" and "pieton" all count here.
        return TextUtils.isEmpty(mode) || "walk".equals(mode) || "pieton".equals(mode);
    }

    public boolean isWalkMode() {
        // Unlike isUndefinedOrWalkMode, an empty mode or "pieton" gives false.
        return !TextUtils.isEmpty(mode) && "walk".equals(mode);
    }

    /**
     * Computing the middle of the feature
     *
     * @return middle position of feature
     */
    public GeoPoint getMiddlePosition() {

        if (middlePosition == null) {

            List<LatLng> latlngList = getLatLngList();
            // A geometry that is not a line string, or an empty list, leaves the result null.
            int size = latlngList == null ? 0 : latlngList.size();
            // Two points use the great-circle midpoint. Longer lists take index size / 2, so 5
            // points give index 2 and 4 points also give index 2; a single point returns itself.
            if (size == 2) {
                // we can compute the middle of the line (great circle)
                middlePosition = new GeoPoint(computeMidpoint(latlngList.get(0), latlngList.get(1)));
            } else if (size > 0) {
                // pick the "middle" position from the linestring
                middlePosition = new GeoPoint(latlngList.get(size / 2));
            }
        }
        return middlePosition;
    }


    // great-circle midpoint between two coordinates
    private LatLng computeMidpoint(LatLng latLng1, LatLng latLng2) {
        // Worked example: (0, 0) and (0, 90) give phi1 = phi2 = 0 and dLon = π/2. Then Bx = 0 and
        // By = 1, so latR = atan2(0, √2) = 0 and lonR = atan2(1, 1) = π/4, giving (0, 45).
        final double lat1 = latLng1.mLatitude, lon1 = latLng1.mLongitude, lat2 = latLng2.mLatitude;
        final double dLon = Math.toRadians(latLng2.mLongitude - lon1);
        final double phi1 = Math.toRadians(lat1);
        final double phi2 = Math.toRadians(lat2);
        final double lon1R = Math.toRadians(lon1);
        final double Bx = Math.cos(phi2) * Math.cos(dLon);
        final double By = Math.cos(phi2) * Math.sin(dLon);
        final double latR = Math.atan2(
                Math.sin(phi1) + Math.sin(phi2),
                Math
                        .sqrt((Math.cos(phi1) + Bx) * (Math.cos(phi1) + Bx) + By
                                      * By));
        // The longitude is not wrapped to ±180. For example, 179 and -177 at latitude 0 give about
        // 181.
        final double lonR = lon1R + Math.atan2(By, Math.cos(phi1) + Bx);

        return new LatLng(Math.toDegrees(latR), Math.toDegrees(lonR));
    }
}
