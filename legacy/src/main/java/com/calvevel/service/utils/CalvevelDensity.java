package com.calvevel.service.utils;

import android.text.TextUtils;

public class CalvevelDensity {

    public static final double DENSITY_LDPI = 120;
    public static final double DENSITY_MDPI = 160;
    public static final double DENSITY_HDPI = 240;
    public static final double DENSITY_XHDPI = 320;
    public static final double DENSITY_XXHDPI = 480;
    public static final double DENSITY_XXXHDPI = 640;

    public static final double DENSITY_TV = 213;

    /**
     * Both values are computed once; later calls ignore their displayDensity argument.
     */
    private static String densityLabel;
    private static double ratio;

    public static String getDensityLabel(int displayDensity) {

        if (densityLabel == null) {
            computeDensity(displayDensity);
        }

        return densityLabel;
    }

    private static void computeDensity(int displayDensity) {
        double normalizeDensity;
        // 213 is matched before the ranges below and mapped to hdpi.
        if (displayDensity == DENSITY_TV) {
            // the TV density is handled as hdpi
            densityLabel = "hdpi";
            normalizeDensity = DENSITY_HDPI;
        } else if (displayDensity > DENSITY_XXHDPI) {
            densityLabel = "xxxhdpi";
            normalizeDensity = DENSITY_XXXHDPI;
        } else if (displayDensity > DENSITY_XHDPI) {
            densityLabel = "xxhdpi";
            normalizeDensity = DENSITY_XXHDPI;
        } else if (displayDensity > DENSITY_HDPI) {
            densityLabel = "xhdpi";
            normalizeDensity = DENSITY_XHDPI;
        } else if (displayDensity > DENSITY_MDPI) {
            densityLabel = "hdpi";
            normalizeDensity = DENSITY_HDPI;
        } else if (displayDensity > DENSITY_LDPI) {
            densityLabel = "mdpi";
            normalizeDensity = DENSITY_MDPI;
        } else {
            densityLabel = "ldpi";
            normalizeDensity = DENSITY_LDPI;
        }
        // Actual density over the bucket density, e.g. 400 / 480 gives about 0.83.
        ratio = displayDensity / normalizeDensity;
    }

    /**
     * Return the ratio between the physical density of the screen and the 'normalize' value
     *
     * @param displayDensity the physical density of the device
     * @return the ratio
     */
    public static double getRatio(int displayDensity) {
        // 0 means the density has not been computed yet.
        if (ratio == 0) {
            computeDensity(displayDensity);
        }
        return ratio;
    }

    /**
     * Returns 0 until one of the density-taking methods has run.
     */
    public static double getRatio() {
        return ratio;
    }

    /**
     * return the poi full url taking the density into account.
     *
     * @param originalUrl    as "http://...../Poi.png"
     * @param displayDensity the physical density of the device
     * @return the new url <code>String</code> with the density injected.
     */
    public static String getPoiAssetUrlFromDensity(String originalUrl, int displayDensity) {
        String res = "";
        if (!TextUtils.isEmpty(originalUrl)) {
            StringBuilder builder = new StringBuilder(originalUrl);
            String scale = getDensityLabel(displayDensity);
            // ldpi has no case, so the label "ldpi" itself is inserted.
            switch (scale) {
                //we discard the irrelevant density int the range
                case "mdpi":
                    scale = "-1";
                    break;

                case "hdpi":
                    scale = "-1.5";
                    break;

                case "xhdpi":
                    scale = "-2";
                    break;

                case "xxhdpi":
                    scale = "-3";
                    break;

                case "xxxhdpi":
                    scale = "-4";
            }
            // The scale goes before the last dot, so "Poi.png" at xhdpi becomes "Poi-2.png"; a URL
            // with no dot makes insert throw.
            builder.insert(originalUrl.lastIndexOf('.'), scale);
            res = builder.toString();
        }

        return res;
    }

}
