package fr.evromex.utils;

import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.net.Uri;
import android.os.Bundle;

import com.calvevel.gps.CalvevelGPSIntentBuilder;
import com.evromex.R;

import fr.evromex.models.GPSPartner;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class GPSPartnerUtils {
    public static final String RATP_PACKAGE_NAME = "com.fabernovel.ratp";
    public static final String MARKET_PREFIX = "market://details?id=";
    public static final String RATP_APP_NAME = "RATP";

    private static final String NAVIGON_START_ACTION = "android.intent.action.navigon.START_PUBLIC";
    private static final String GOOGLE_NAVIGATION_PREFIX = "google.navigation:q=";
    private static final String WAZE_NAVIGATION_PREFIX = "waze://?navigate=yes&ll=";

    private static final String EXTRA_LATITUDE = "latitude";
    private static final String EXTRA_LONGITUDE = "longitude";

    private static final String RATP_ITINERARY_PREFIX = "ratp://itinerary?";
    private static final String EXTRA_DEPARTURE_TYPE = "departureType";
    private static final String EXTRA_ARRIVAL_TYPE = "arrivalType";
    private static final String EXTRA_ARRIVAL_NAME = "arrivalName";

    private static final int DEPARTURE_TYPE_VALUE = 0;
    private static final int ARRIVAL_TYPE_VALUE = 2;

    private GPSPartnerUtils() {

    }

    /**
     * Creates an {@link Intent} for navigating to a location in a GPS partner application
     *
     * @param context Context used to resolve the partner package names
     * @param gpsPartner The navigation intent generated will work with this partner application
     * @param departure The coordinates of where to start the navigation
     * @param arrival The coordinates of where to end the navigation
     * @return GPS intent
     */
    public static Intent getGPSPartnerIntent(Context context, GPSPartner gpsPartner, Location departure, Location arrival) {
        // Stays null when the partner package matches none of the four known ones, so callers must
        // handle null.
        Intent intent = null;

        double latitude = arrival.getLatitude();
        double longitude = arrival.getLongitude();

        if (context.getString(R.string.GPS_CALVEVEL_PKG).equals(gpsPartner.packageName)) {
            // The Calvevel builder takes longitude before latitude.
            CalvevelGPSIntentBuilder calvevelGPSIntentBuilder = new CalvevelGPSIntentBuilder(longitude, latitude);

            // The departure is used only by Calvevel, to choose walking or car mode. The other
            // partners receive only the arrival point.
            boolean isPedestrianMode = LocationUtils.isPedestrianMode(departure, arrival);

            calvevelGPSIntentBuilder.withTransportMode(isPedestrianMode ? CalvevelGPSIntentBuilder.TransportMode.WALK : CalvevelGPSIntentBuilder.TransportMode.CAR);
            intent = calvevelGPSIntentBuilder.buildStartGPSIntent(context);

        } else if (context.getString(R.string.GPS_WAZE_PKG).equals(gpsPartner.packageName)) {
            // Waze expects latitude then longitude, separated by a comma.
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(WAZE_NAVIGATION_PREFIX + latitude + "," + longitude));
            intent.setPackage(gpsPartner.packageName);

        } else if (context.getString(R.string.GPS_NAVIGON_PKG).equals(gpsPartner.packageName)) {
            intent = new Intent(NAVIGON_START_ACTION);

            Bundle b = new Bundle();
            // Cast to float, so precision is reduced compared with the double coordinates.
            b.putFloat(EXTRA_LATITUDE, (float) latitude);
            b.putFloat(EXTRA_LONGITUDE, (float) longitude);

            intent.putExtras(b);
            intent.setPackage(gpsPartner.packageName);

        } else if (context.getString(R.string.GPS_GOOGLE_PKG).equals(gpsPartner.packageName)) {
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(GOOGLE_NAVIGATION_PREFIX + latitude + "," + longitude));
            intent.setPackage(gpsPartner.packageName);
        }

        return intent;
    }

    /**
     * Creates an {@link Intent} for navigating to a location in the RATP application (only handle arrival point of the location)
     *
     * @param arrivalName arrival
     * @return RATP intent
     */
    public static Intent getRATPPartnerIntent(String arrivalName){
        Intent intent = null;

        try {
            // Only the arrival name is URL-encoded; the type values are fixed integers. A null
            // arrivalName would throw a NullPointerException from URLEncoder.
            String data = RATP_ITINERARY_PREFIX + EXTRA_DEPARTURE_TYPE + "="+ DEPARTURE_TYPE_VALUE+ "&" + EXTRA_ARRIVAL_TYPE + "="+ ARRIVAL_TYPE_VALUE+ "&" + EXTRA_ARRIVAL_NAME + "=" + URLEncoder.encode(arrivalName, "utf-8");
            intent = new Intent(Intent.ACTION_VIEW, Uri.parse(data));
            intent.setPackage(RATP_PACKAGE_NAME);
            intent.putExtras(new Bundle());

        } catch (UnsupportedEncodingException e) {
            // Returns null if UTF-8 encoding is unavailable.
            PJUtils.log(PJUtils.LOG.ERROR, "Impossible de créer l'url pour la navigation via RATP: " + arrivalName);
        }

        return intent;
    }
}
