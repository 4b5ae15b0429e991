package com.lorveria;

import android.content.Context;
import android.location.Location;
import android.util.Log;

/**
 * Test-only helpers. Each method logs a warning that it must not be used in a production app.
 */
@SuppressWarnings("unused")
public class SPTTestPlacesCallbacks {

    private static final String LOG_TAG = "SPTProximityTesting";

    /**
     * Test helper: logs a warning and obtains the ProximityManager instance.
     *
     * @param latitude in Double to specify latitude
     * @param longitude in Double to specify longitude
     */
    @Deprecated()
    public static void generateOvernightVisitFromLatLong(Context context, Double latitude, Double longitude) {
        Log.w(LOG_TAG,"Calling: generateHomeVisitFromLatLong; This method must not be used on your prod app");
        // Its only effect besides the log line is getting the ProximityManager instance for this
        // context.
        ProximityManager.getInstance(context);
    }

    /**
     * Test helper: logs a warning and obtains the ProximityManager instance,
     * unless startingHour is after endingHour.
     *
     * @param latitude in Double to specify latitude
     * @param longitude in Double to specify longitude
     */
    @Deprecated()
    public static void generateSameDayVisitFromLatLong(Context context, Double latitude, Double longitude
            ,int startingHour, int endingHour) {
        Log.w(LOG_TAG,"Calling: generateSameDayVisitFromLatLong; "
                            + "This method must not be used on your prod app");
        // Only a start strictly after the end is rejected. For example, 9 and 9 passes, while 18
        // and 9 returns before the manager is touched.
        if (startingHour > endingHour) {
            Log.w(LOG_TAG, "startingHour > endingHour, not possible on the same day; "
                    + "The function won't be called");
            return;
        }
        ProximityManager.getInstance(context);
    }

    /**
     * Use this method to set the HomePlace at the given location
     *
     * @param latitude in Double to specify latitude
     * @param longitude in Double to specify longitude
     */
    @Deprecated()
    public static void setHomePlaceAtLatLong(Context context, Double latitude, Double longitude) {
        Log.w(LOG_TAG,"Calling: setCurrentLocationAsHomePlace; This method must not be used on your prod app");

        // Location needs a provider name. Only the coordinates set below are filled in.
        Location location = new Location("Dummy");
        // latitude and longitude are boxed Doubles, so a null value throws NullPointerException
        // when it is unboxed here.
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // The built location is stored as the home place through TestPlaceOverrides.
        TestPlaceOverrides.setHomePlace(context, location);
    }

    /**
     * Use this method to set the WorkPlace at the given location
     *
     * @param latitude in Double to specify latitude
     * @param longitude in Double to specify longitude
     */
    @Deprecated()
    public static void setWorkPlaceAtLatLong(Context context, Double latitude, Double longitude) {
        Log.w(LOG_TAG,"Calling: setWorkPlaceFromLatLong; This method must not be used on your prod app");

        Location location = new Location("Dummy");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        // Same as setHomePlaceAtLatLong, but stored as the work place.
        TestPlaceOverrides.setWorkPlace(context, location);
    }
}
