/*
 * Requests a PanoramicDirection from a panorama toward a target point. The id and point given at
 * construction both feed the direction URL from OutdoorUrlProvider, and parsing is left to
 * PanoramicDirectionGsonParser.
 */
package com.calvevel.panoramic.request;

import android.content.Context;

import com.calvevel.common.model.GeoPoint;
import com.calvevel.panoramic.OutdoorUrlProvider;
import com.calvevel.panoramic.PanoramicDirection;
import com.calvevel.panoramic.PanoramicDirectionGsonParser;
import com.calvevel.service.request.CalvevelSpiceRequest;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.squareup.okhttp.Response;

import java.io.IOException;

public class PanoramicDirectionRequest extends CalvevelSpiceRequest<PanoramicDirection>{

	private GeoPoint point;
	private String panoramicId;

	public PanoramicDirectionRequest(Context context, String id, GeoPoint geoPoint) {
		super(context, PanoramicDirection.class);
		panoramicId=id;
		point=geoPoint;
	}

	@Override
	protected String getRequestUrl() {
		return OutdoorUrlProvider.getJsonDirectionUrl(mContext.get(), panoramicId, point);
	}

	@Override
	protected PanoramicDirection parseResponse(Response response) throws IOException, SpiceException {
		// The whole body is read into memory and handed to parseDirection as raw bytes.
		return PanoramicDirectionGsonParser.parseDirection(response.body().bytes());
	}

}
