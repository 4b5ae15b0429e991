/*
 * Follows the same flow as the coordinate-based request but is keyed by a panorama id. The id
 * given at construction selects the descriptor URL, and the body must hold a one-element JSON
 * array.
 */
package com.calvevel.panoramic.request;

import android.content.Context;

import com.calvevel.panoramic.OutdoorUrlProvider;
import com.calvevel.panoramic.model.PanoramicDescriptor;
import com.calvevel.panoramic.model.PanoramicGsonParser;
import com.calvevel.service.request.CalvevelSpiceRequest;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.squareup.okhttp.Response;

import java.io.IOException;

public class PanoramicDescriptorRequest extends CalvevelSpiceRequest<PanoramicDescriptor> {

    private String panoramicId;

    public PanoramicDescriptorRequest(Context context, String pId) {
        super(context, PanoramicDescriptor.class);
        panoramicId = pId ;
    }

    @Override
    protected String getRequestUrl() {
        return OutdoorUrlProvider.getJsonDescriptorUrl(mContext.get(), panoramicId);
    }

    @Override
    protected PanoramicDescriptor parseResponse(Response response) throws IOException, SpiceException {
        // Reads the entire body into a byte array before parsing it.
        return PanoramicGsonParser.parseDescriptor(response.body().bytes());
    }
}
