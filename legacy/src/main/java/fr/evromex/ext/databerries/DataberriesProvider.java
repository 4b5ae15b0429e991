/*
 * Implements LocationTrackingProvider by handing each call to the static DataBerries SDK: setup
 * with the application and a key from string resources, an activity handoff for permissions, and
 * the permission results.
 */
package fr.evromex.ext.databerries;

import android.app.Activity;
import android.app.Application;
import android.support.annotation.NonNull;

import com.databerries.DataBerries;
import com.evromex.R;

import fr.evromex.tools.tracker.location.LocationTrackingProvider;

public class DataberriesProvider implements LocationTrackingProvider {

    @Override
    public void initialize(@NonNull Application application) {
        DataBerries.initialize(application.getString(R.string.databerries_key), application);
    }

    @Override
    public void requestPermissions(@NonNull Activity activity) {
        DataBerries.initialize(activity);
    }

    @Override
    public void handlePermission(@NonNull final int requestCode, @NonNull final String[] permissions, @NonNull final int[] grantResults) {
        // The request code, permissions and grant results are passed through unchanged.
        DataBerries.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }
}
