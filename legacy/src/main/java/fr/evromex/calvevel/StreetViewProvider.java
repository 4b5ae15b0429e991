/*
 * Looks up a street-level preview image URL for a point through OutdoorUrlProvider, using the
 * download manager it is given, and reports the outcome to a Delegate. A point at exactly latitude
 * 0 and longitude 0 is treated as having no location, so it fails at once without any request.
 */
package fr.evromex.calvevel;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.calvevel.common.model.GeoPoint;
import com.calvevel.panoramic.OutdoorUrlProvider;
import com.calvevel.webservices.CalvevelDownloadManager;

public class StreetViewProvider {
    @NonNull
    private final CalvevelDownloadManager downloadManager;

    /**
     * The manager is neither started nor stopped here; its lifecycle stays with the caller.
     */
    public StreetViewProvider(@NonNull CalvevelDownloadManager downloadManager) {
        super();
        this.downloadManager = downloadManager;
    }

    public final void fetchThumbnail(@NonNull GeoPoint geoPoint, @NonNull final Delegate delegate) {
        if (isZeroPoint(geoPoint)) {
            delegate.onFail();
            return;
        }

        // The listener forwards a URL to onSuccess and a failure to onFail, one to one.
        OutdoorUrlProvider.PreviewUrlListener previewUrlListener = new OutdoorUrlProvider.PreviewUrlListener() {
            @Override
            public void onOutdoorPreviewUrl(String url) {
                delegate.onSuccess(url);
            }

            @Override
            public void onOutdoorPreviewUrlFailed() {
                delegate.onFail();
            }
        };

        OutdoorUrlProvider.getPreviewUrl(downloadManager, geoPoint, true, previewUrlListener);
    }

    private boolean isZeroPoint(@NonNull GeoPoint geoPoint) {
        // The comparison is exact, so a point such as 0.0001, 0 still goes through to a request.
        return geoPoint.getLatitude() == 0 && geoPoint.getLongitude() == 0;
    }

    public interface Delegate {
        void cancel();

        void onSuccess(@Nullable String url);

        void onFail();
    }
}
