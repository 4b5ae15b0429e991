/*
 * Declares the asynchronous fetches for panoramic data. A descriptor can be looked up by folder or
 * by coordinates, and a direction by URL toward a destination. Each fetch delivers its result or
 * failure to a RoboSpice RequestListener. The interface also exposes the application Context.
 */
package com.calvevel.panoramic.interfaces;

import android.content.Context;

import com.calvevel.common.model.GeoPoint;
import com.calvevel.panoramic.PanoramicDirection;
import com.calvevel.panoramic.model.PanoramicDescriptor;
import com.octo.android.robospice.request.listener.RequestListener;

public interface PanoramicDownloadManager {

    void getPanoramicDescriptor(final String folder, final RequestListener<PanoramicDescriptor> requestListener);

    void getPanoramicDescriptorFromCoordinates(final GeoPoint geoPoint,final RequestListener<PanoramicDescriptor> requestListener);

    void getPanoramicDirection(final String url, final GeoPoint destination, RequestListener<PanoramicDirection> requestListener);

    Context getApplicationContext();
}
