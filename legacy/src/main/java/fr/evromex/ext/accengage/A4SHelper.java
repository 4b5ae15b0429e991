package fr.evromex.ext.accengage;

import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;

import com.ad4screen.sdk.A4S;

import fr.evromex.stats.PJStatHelper;
import fr.evromex.utils.AppPreferencesUtils;
import fr.evromex.utils.PJUtils;

public class A4SHelper {
    private A4S a4sClient;

    private A4SHelper(@NonNull Context context) {
        // The client is taken from the application context that create passes in.
        a4sClient = A4S.get(context);
        requestA4SId(context);
    }

    /**
     * Creates a helper and requests the a4s mobinauteID.
     *
     * @param context any context, its application context is used
     * @return a new instance of {@link A4SHelper}
     */
    public static A4SHelper create(@NonNull Context context) {
        // The application context is kept so the callback does not hold an Activity.
        return new A4SHelper(context.getApplicationContext());
    }

    private void requestA4SId(@NonNull final Context context) {
        a4sClient.getA4SId(new A4S.Callback() {

            @Override
            public void onResult(Object result) {
                // The result is cast to String; a result of another type throws
                // ClassCastException.
                onIdReceived((String) result);
            }

            public void onIdReceived(String id) {
                storeMobinauteId(context, id);
            }

            @Override
            public void onError(int errorCode, String message) {
                logA4SError(errorCode, message);
            }
        });
    }

    static void storeMobinauteId(@NonNull Context context, String id) {
        PJUtils.log(PJUtils.LOG.DEBUG, " A4S Id :" + id);
        // Empty or null ids are not stored, but the stats helper is still updated, using whatever
        // id was stored earlier.
        if (!TextUtils.isEmpty(id)) {
            AppPreferencesUtils.setMobinauteId(context, id);
        }
        PJStatHelper.setMobinauteID(context);
    }

    static void logA4SError(int errorCode, String message) {
        // Only the message is logged; the error code is ignored.
        PJUtils.log(PJUtils.LOG.DEBUG, " A4S Id Error :" + message);
    }

    /**
     * Helper to wrap the call to a4s update
     *
     * @param deviceInfo the bundle to send to a4s
     */
    public void updateDeviceInfo(@NonNull Bundle deviceInfo) {
        a4sClient.updateDeviceInfo(deviceInfo);
    }

}
