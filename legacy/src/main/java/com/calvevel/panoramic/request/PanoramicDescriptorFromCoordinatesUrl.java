/*
 * Requests the panoramic descriptor for a geographic point. The URL comes from OutdoorUrlProvider,
 * using the context held by CalvevelSpiceRequest and the stored point. The whole response body is
 * read into memory and parsed into a single descriptor.
 */
package com.calvevel.panoramic.request;

import android.content.Context;

import com.calvevel.common.model.GeoPoint;
import com.calvevel.panoramic.OutdoorUrlProvider;
import com.calvevel.panoramic.model.PanoramicDescriptor;
import com.calvevel.panoramic.model.PanoramicGsonParser;
import com.calvevel.service.request.CalvevelSpiceRequest;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.squareup.okhttp.Response;

import java.io.IOException;

public class PanoramicDescriptorFromCoordinatesUrl extends CalvevelSpiceRequest<PanoramicDescriptor> {

    private GeoPoint point;

    public PanoramicDescriptorFromCoordinatesUrl(Context context,GeoPoint geoPoint) {
        super(context, PanoramicDescriptor.class);
        this.point=geoPoint;
    }

    @Override
    protected String getRequestUrl() {
        return OutdoorUrlProvider.getJsonDescriptorFromCoordinatesUrl(mContext.get(), point);
    }

    @Override
    protected PanoramicDescriptor parseResponse(Response response) throws IOException, SpiceException {
        // If the response array has zero elements or several, parseDescriptor throws
        // IllegalArgumentException.
        return PanoramicGsonParser.parseDescriptor(response.body().bytes());
    }
}
