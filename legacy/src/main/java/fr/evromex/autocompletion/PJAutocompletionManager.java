/*
 * Routes who and where autocompletion requests either to the offline manager, which answers from
 * the local database, or to the online manager. The choice depends on a feature flag and the
 * connection speed. Each kind of request is throttled on its own: non-empty input is dropped when
 * no more than MIN_TIME_BETWEEN_REQUEST milliseconds have passed since the last accepted request
 * of that kind. handleRequestTimeout lets callers fall back to the offline manager after an online
 * request times out. For who requests it reuses the isPB value saved by the last accepted who
 * request.
 */
package fr.evromex.autocompletion;

import android.content.Context;
import android.location.Location;
import android.text.TextUtils;

import fr.evromex.utils.Connectivity;
import fr.evromex.utils.FeatureFlippingUtils;
import fr.evromex.utils.location.LocationHelper;

/**
 * Wrapper Permettant de Faire Transparait des requetes online offline vers les DAO.
 */

public class PJAutocompletionManager {

    /**
     * Milliseconds, compared strictly: a request 100 ms after the last accepted one is refused,
     * while one 101 ms after passes.
     */
    public static final int MIN_TIME_BETWEEN_REQUEST = 100;
    private PJAutocompletionOnlineManager onlineManager;
    private PJAutocompletionOfflineManager offlineManager;

    private long lastWhereRequestTime;
    private long lastWhoRequestTime;
    private Context context;
    /**
     * Saved from the last accepted who request so that a timeout fallback replays the offline
     * query with the same flag.
     */
    private boolean isPB;

    public PJAutocompletionManager(PJAutocompletionManagerBuilder builder) {
        this.context = builder.getContext();
        this.offlineManager = builder.getOfflineManager();
        this.onlineManager = builder.getOnlineManager();
    }

    private PJAutocompletionManager() {
    }

    /**
     * The request time is recorded before dispatch, so offline requests also count for throttling.
     * The offline path stamps the current time, while the online path gets the previous where
     * label instead.
     */
    public void updateWhoAutocompletion(String pKeywords, String pPreviousWhereItemLabel, boolean isPB){

        if (isWhoRequestAllowed(pKeywords)) {

            setIsPB(isPB);

            updateLastWhoRequestTime();

            if(isOfflineOnly()){
                offlineManager.getWhoAutocompletion(System.currentTimeMillis(), pKeywords, isPB);
            } else {
                onlineManager.getWhoAutocompletion(pKeywords, pPreviousWhereItemLabel, isPB);
            }
        }
    }

    /**
     * Empty input always passes, so clearing the field is never throttled.
     */
    private boolean isWhoRequestAllowed(String keywords) {
        return TextUtils.isEmpty(keywords) ||
                System.currentTimeMillis() - lastWhoRequestTime > MIN_TIME_BETWEEN_REQUEST;
    }

    /**
     * Offline when online autocompletion is switched off or the connection is not fast.
     */
    private boolean isOfflineOnly() {
        return !FeatureFlippingUtils.isOnlineAutocompletionEnabled() ||
                !Connectivity.isConnectedFast(context);
    }


    public void updateWhereAutocompletion(String keywords, Location location){
        if (isWhereRequestAllowed(keywords)) {
            updateLastWhereRequestTime();

            // Coordinates are passed as decimal strings and stay empty when no location is given;
            // only the offline query uses them.
            String latitude = "";
            String longitude = "";

            if (location != null) {
                latitude = latitude.concat("").concat(String.valueOf(location.getLatitude()));
                longitude = longitude.concat("").concat(String.valueOf(location.getLongitude()));
            }

            if(isOfflineOnly()){
                offlineManager.getWhereAutocompletion(System.currentTimeMillis(), keywords, latitude, longitude);
            } else {
                onlineManager.getWhereAutocompletion(keywords);
            }
        }
    }

    public enum PJAutoCompletionType{
        WHAT,
        WHERE
    }
    private boolean isWhereRequestAllowed(String keywords) {
        return TextUtils.isEmpty(keywords) ||
                System.currentTimeMillis() - lastWhereRequestTime > MIN_TIME_BETWEEN_REQUEST;
    }

    /**
     * requestElapsedTime becomes the timestamp of the posted offline event. WHAT replays the who
     * query with the saved isPB. WHERE uses the last known position, not the location given to the
     * original request.
     */
    public void handleRequestTimeout(long requestElapsedTime, PJAutoCompletionType type, String requestInput) {

        if(PJAutoCompletionType.WHAT.equals(type)){
            offlineManager.getWhoAutocompletion(requestElapsedTime, requestInput, isPB);
        } else if(PJAutoCompletionType.WHERE.equals(type)){

            Location location = LocationHelper.getInstance(context).getLastKnownPosition();

            String latitude = "";
            String longitude = "";


            if (location != null) {
                latitude = latitude.concat("").concat(String.valueOf(location.getLatitude()));
                longitude = longitude.concat("").concat(String.valueOf(location.getLongitude()));
            }

            offlineManager.getWhereAutocompletion(requestElapsedTime, requestInput, latitude, longitude);
        }
    }

    public void setIsPB(boolean isPB) {
        this.isPB = isPB;
    }

    public void updateLastWhereRequestTime(){
        lastWhereRequestTime=  System.currentTimeMillis();
    }
    public void updateLastWhoRequestTime(){
        lastWhoRequestTime=  System.currentTimeMillis();
    }


}
