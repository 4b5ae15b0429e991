/*
 * Wraps the panoramic view of one screen together with the download manager it loads from, and
 * ties both to the activity lifecycle. create looks up the views and builds an address updater and
 * a download manager on the application context. The constructor then immediately asks the view to
 * display the place. The owner must forward start, resume, pause and stop, which start and stop
 * the download manager and resume and pause the view.
 */
package fr.evromex.panoramic;

import android.app.Activity;
import android.support.annotation.IdRes;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.calvevel.common.model.GeoPoint;
import com.calvevel.panoramic.PanoramicView;
import com.calvevel.webservices.CalvevelDownloadManager;

import fr.evromex.panoramic.model.PanoramicPlace;

public final class PanoramicViewHolder {

    @NonNull
    private final PanoramicView panoramicView;
    @Nullable
    private final PanoramicAddressUpdater addressUpdater;
    @NonNull
    private final CalvevelDownloadManager downloadManager;

    private PanoramicViewHolder(@NonNull PanoramicView panoramicView,
                                @Nullable PanoramicAddressUpdater addressUpdater,
                                @NonNull CalvevelDownloadManager downloadManager,
                                @Nullable PanoramicPlace place) {
        this.panoramicView = panoramicView;
        this.addressUpdater = addressUpdater;
        this.downloadManager = downloadManager;

        showPlace(place);
    }

    public static @NonNull
    PanoramicViewHolder create(@NonNull Activity activity,
                               @IdRes int panoramicViewId,
                               @IdRes int addressViewId,
                               @Nullable PanoramicPlace place) throws IllegalArgumentException {
        PanoramicView panoramicView = (PanoramicView) ButterKnife.findById(activity, panoramicViewId);
        // A missing panoramic view is fatal, while a missing address view only yields an updater
        // that never writes.
        if (panoramicView == null) {
            throw new IllegalArgumentException("No PanoramicView found");
        } else {
            TextView addressView = (TextView) ButterKnife.findById(activity, addressViewId);
            return new PanoramicViewHolder(panoramicView,
                    new PanoramicAddressUpdater(addressView),
                    new CalvevelDownloadManager(activity.getApplicationContext()),
                    place);
        }
    }

    private void showPlace(@Nullable PanoramicPlace place) {
        // With a null place nothing is displayed and no listener is set, so the address text is
        // never updated. The display is requested before onStart starts the download manager.
        if (place != null) {
            GeoPoint location = PanoramicPlaceConverter.toGeoPoint(place);
            panoramicView.displayOutdoor(downloadManager, location);
            panoramicView.setListener(addressUpdater);
        }
    }

    public void onStart() {
        downloadManager.start();
    }

    public void onResume() {
        panoramicView.onResume();
    }

    public void onPause() {
        panoramicView.onPause();
    }

    public void onStop() {
        downloadManager.stop();
    }

}
