/*
 * Lists the map display modes; each names a tile template for normal screens and one for
 * high-density screens, and carries a base-layer flag.
 */
package com.calvevel.map;

/**
 * InternalMap display mode.
 */
public enum MapViewMode {
    STANDARD("standard", "standard_hd", true),
    PHOTO("photo", "photo", true),
    TRAFFIC("traffic", "traffic_hd", false),
    TRANSPORT("public_transport", "public_transport_hd", false);

    private String mTemplate;
    private String mTemplateHD;

    /**
     * True for STANDARD and PHOTO, false for TRAFFIC and TRANSPORT.
     */
    final boolean mBaseLayer;

    MapViewMode(String template, String templateHD, boolean baseLayer) {
        mTemplate = template;
        mTemplateHD = templateHD;
        mBaseLayer = baseLayer;
    }

    String getTemplate() {
        return mTemplate;
    }

    /**
     * From high density upward the HD template is used.
     */
    String getTemplateForDensity(int density) {
        // DENSITY_HIGH is 240 dpi, so a 240 or 480 screen gets the HD name and a 160 screen the
        // plain one; PHOTO returns the same name either way.
        return (density >= android.util.DisplayMetrics.DENSITY_HIGH) ? mTemplateHD : mTemplate;
    }


    @Override
    public String toString() {
        // mBaseLayer is left out of the text.
        return "MapViewMode{" +
                "mTemplate='" + mTemplate + '\'' +
                ", mTemplateHD='" + mTemplateHD + '\'' +
                '}';
    }
}
