package com.calvevel.gps;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

/**
 * Builds the intent that starts guidance in the Calvevel GPS application towards a point, in a
 * transport mode (by car unless told otherwise).
 */
public class CalvevelGPSIntentBuilder {

    private static final String SCHEME = "calvevelgps";
    private static final String ACTION_NAVIGATE = "navigate";

    public enum TransportMode {
        WALK("walk"),
        CAR("car");

        private final String key;

        TransportMode(String key) {
            this.key = key;
        }
    }

    private final double longitude;
    private final double latitude;
    private TransportMode transportMode = TransportMode.CAR;

    /**
     * The destination, longitude first.
     */
    public CalvevelGPSIntentBuilder(double longitude, double latitude) {
        this.longitude = longitude;
        this.latitude = latitude;
    }

    public CalvevelGPSIntentBuilder withTransportMode(TransportMode transportMode) {
        this.transportMode = transportMode;
        return this;
    }

    /**
     * A view intent on calvevelgps://navigate?lat=..&lon=..&mode=walk|car, naming the calling
     * application as its referrer.
     */
    public Intent buildStartGPSIntent(Context context) {
        Uri uri = new Uri.Builder().scheme(SCHEME).authority(ACTION_NAVIGATE)
                .appendQueryParameter("lat", String.valueOf(latitude))
                .appendQueryParameter("lon", String.valueOf(longitude))
                .appendQueryParameter("mode", transportMode.key)
                .build();
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        intent.putExtra(Intent.EXTRA_REFERRER, Uri.parse("android-app://" + context.getPackageName()));
        return intent;
    }
}
