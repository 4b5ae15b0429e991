/*
 * Provides the navigation page of the item details. Like the call button, it is created with the
 * item in its arguments. A click takes the item's coordinates, sends a stat, builds a navigation
 * URI and opens it in the maps app through an intent pinned to that package.
 */
package fr.evromex.wear.fd.components.actions;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import com.google.android.gms.maps.model.LatLng;
import com.evromex.R;
import com.evromex.shared.wear.model.PJBlocWear;

import fr.evromex.wear.main.PJWearApplication;

/**
 * Action button created if the lr item has an address.
 */
public class WearActionButtonGo extends WearActionButton {

    /**
     * Must match the key the base class reads into mBloc.
     */
    private static final String BLOC_KEY = "bloc";
    private static final String MAP_PACKAGE = "com.google.android.apps.maps";

    public static WearActionButtonGo create(final PJBlocWear bloc) {
        final WearActionButtonGo go = new WearActionButtonGo();
        final Bundle args = new Bundle();
        args.putParcelable(BLOC_KEY, bloc);
        go.setArguments(args);
        return go;
    }

    /**
     * @param pjBloc
     * @return true if the item has an address
     */
    public static boolean canBeInflated(final PJBlocWear pjBloc) {
        return !TextUtils.isEmpty(pjBloc.getAddress());
    }

    private static Uri getData(final LatLng location) {
        // For latitude 48.5 and longitude 2.25 the result is
        // "google.navigation:q=48.5,2.25&mode=w".
        return Uri.parse("google.navigation:q=" + location.latitude + "," + location.longitude + "&mode=w");
    }

    /**
     * Launch the google maps application with the good location
     * @param location
     */
    public static void launchMap(final LatLng location) {
        final PJWearApplication pjApplication = PJWearApplication.getInstance();
        pjApplication.getStatsKit().sendStats(R.string.stats_wear_click_fd_go);

        final Intent intent = new Intent(Intent.ACTION_VIEW, getData(location));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // Pins the intent to this package, so no other map app is offered.
        intent.setPackage(MAP_PACKAGE);

        // When that app is missing nothing opens, though the stat has already been sent.
        if (intent.resolveActivity(pjApplication.getPackageManager()) != null) {
            pjApplication.startActivity(intent);
        }
    }

    @Override
    public void onClick(final View v) {
        // The page is shown based on the address, but navigation needs coordinates, so a click
        // with no location does nothing.
        final LatLng location = mBloc.getLocation();
        if (location != null) {
            launchMap(location);
        }
    }

    @Override
    protected int getImageResource() {
        return R.drawable.action_go;
    }

    @Override
    protected int getTitle() {
        return R.string.wear_action_go;
    }
}
