/*
 * Builds outdoor panorama service URLs under the preview base taken from PlatformConfig, always
 * formatting with Locale.US so coordinates use a dot as the decimal separator. The asynchronous
 * getPreviewUrl works in two steps: it first asks the download manager for the panorama descriptor
 * nearest a point. It then builds the preview URL from that descriptor's id and hands it to a
 * PreviewUrlListener, or reports failure through the same listener.
 */
package com.calvevel.panoramic;

import android.content.Context;

import com.calvevel.common.model.GeoPoint;
import com.calvevel.panoramic.interfaces.PanoramicDownloadManager;
import com.calvevel.panoramic.model.PanoramicDescriptor;
import com.calvevel.service.request.CalvevelRequestListener;
import com.calvevel.service.utils.PlatformConfig;
import com.octo.android.robospice.persistence.exception.SpiceException;

import java.util.Locale;

public class OutdoorUrlProvider {

    private static final int defaultLimit = 1;
    private static final int fallbackRadius = 100;

    public static String getJsonDescriptorUrl(final Context context, final String iPanoramaId) {
        String urlBase = PlatformConfig.getInstance(context).getUrlPanoramicPreview();
        return String.format(Locale.US, "%s/%s.json?verbose=full", urlBase, iPanoramaId);
    }

    public static String getJsonDescriptorFromCoordinatesUrl(final Context context, final GeoPoint iPoint) {
        String urlBase = PlatformConfig.getInstance(context).getUrlPanoramicPreview();
        // %f prints six decimals; base B and point (48.5, 2.25) give
        // "B/48.500000,2.250000,100,1.json?verbose=full".
        return String.format(Locale.US, "%s/%f,%f,%d,%d.json?verbose=full", urlBase, iPoint.getLatitude(), iPoint.getLongitude(), fallbackRadius, defaultLimit);
    }

    public static String getJsonDirectionUrl(final Context context, final String iPanoramaId, final GeoPoint iPoint) {
        String urlBase = PlatformConfig.getInstance(context).getUrlPanoramicPreview();
        return String.format(Locale.US, "%s/%s/tiles/geodetic/%f,%f.json?fallbackradius=100", urlBase, iPanoramaId, iPoint.getLatitude(), iPoint.getLongitude());
    }

    public static void getPreviewUrl(final PanoramicDownloadManager downloadManager, final GeoPoint pos,final boolean isImmersive, final PreviewUrlListener previewUrlListener) {
        // The application context is captured so the callback can build the URL after the request
        // completes.
        final Context appContext = downloadManager.getApplicationContext();
        downloadManager.getPanoramicDescriptorFromCoordinates(pos,new CalvevelRequestListener(appContext) {

            @Override
            public void onRequestSuccess(Object serviceResponse) {
                // The response is cast to PanoramicDescriptor, so a response of any other type
                // throws ClassCastException here.
                onDescriptorReceived((PanoramicDescriptor) serviceResponse);
            }

            public void onDescriptorReceived(PanoramicDescriptor pDescr){
                String id = pDescr.getId();
                String url = getPreviewUrl(appContext, pos, isImmersive, id);
                previewUrlListener.onOutdoorPreviewUrl(url);
            }

            @Override
            public void onRequestFailure(SpiceException spiceException) {
                previewUrlListener.onOutdoorPreviewUrlFailed();
            }
        });

    }

    public static String getPreviewUrl(final Context context, final GeoPoint iPoint, final boolean isImmersive, String id ) {
        String urlBase = PlatformConfig.getInstance(context).getUrlPanoramicPreview();
        // The boolean is formatted with %s, so the query ends in "preview=true" or "preview=false"
        // before the fallbackradius parameter.
        String url = String.format(Locale.US, "%s/%s/tiles/geodetic/%f,%f.json?redirect=true&preview=%s&fallbackradius=100", urlBase, id,  iPoint.getLatitude(), iPoint.getLongitude(), isImmersive);

        return url;
    }
    /**
     * Receives the result of the asynchronous getPreviewUrl: the built URL on success, or a
     * failure call when the descriptor request fails.
     */
    public static abstract class PreviewUrlListener{
        public abstract void onOutdoorPreviewUrl(String url);
        public abstract void onOutdoorPreviewUrlFailed();
    }
}
