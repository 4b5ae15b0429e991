/*
 * Looks up locations around a coordinate using protocol buffers. LocationParams encodes the
 * latitude and longitude into a LocationByCoordinateRequest, which getPostData sends as the body
 * to the configured location-by-coordinate URL. parseResponse decodes the reply as a
 * LocationResponse and wraps it in a LocationStore. LocationParams also provides a cache key built
 * from the two numbers.
 */
package com.calvevel.webservices.request.proto;

import android.content.Context;

import com.calvevel.resource.proto.CoordinateProtos;
import com.calvevel.resource.proto.LocationByCoordinateRequestProtos;
import com.calvevel.resource.proto.LocationResponseProtos;
import com.calvevel.resource.utils.ProtoUtils;
import com.calvevel.service.utils.PlatformConfig;
import com.calvevel.webservices.resource.store.LocationStore;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.squareup.okhttp.Response;

import java.io.IOException;

/**
 * Get locations around coordinates.
 */
public class GetLocationByCoordinatesRequest extends CalvevelProtoRequest<LocationStore> {
    private LocationParams params;

    public GetLocationByCoordinatesRequest(Context context, LocationParams params) {
        super(context, LocationStore.class);
        this.params = params;
    }

    @Override protected String getRequestUrl() {
        return PlatformConfig.getInstance(mContext.get()).getUrlLocationByCoordinate();
    }

    @Override protected LocationStore parseResponse(Response response) throws IOException, SpiceException {
        // Parses straight from the body's byte stream. Malformed data surfaces as an IOException
        // from parseFrom.
        LocationResponseProtos.LocationResponse pbResponse = LocationResponseProtos.LocationResponse.parseFrom(response.body().byteStream());
        LocationStore store = new LocationStore(pbResponse);


        return store;
    }

    @Override protected byte[] getPostData() {
        // Delegates to the params, which build a new protobuf body on each call.
        return params.buildPostData();
    }

    /**
     * Sets of params to perform the GetLocationByCoordinatesRequest.
     */
    public static class LocationParams {
        private double latitude;
        private double longitude;

        public LocationParams(double latitude, double longitude) {
            this.latitude = latitude;
            this.longitude = longitude;
        }

        /**
         * Wraps the stored latitude and longitude in a Coordinate message inside the request
         * builder, then serializes the builder through ProtoUtils.
         */
        private byte[] buildPostData() {
            LocationByCoordinateRequestProtos.LocationByCoordinateRequest.Builder builder = LocationByCoordinateRequestProtos.LocationByCoordinateRequest.newBuilder();

            CoordinateProtos.Coordinate.Builder coordinate = CoordinateProtos.Coordinate.newBuilder();
            coordinate.setLatitude(latitude);
            coordinate.setLongitude(longitude);
            builder.setCoordinate(coordinate);
            // ShouldRequestForPanoId is set to true on every body, and the caller has no way to
            // change it.
            builder.setShouldRequestForPanoId(true);

            return ProtoUtils.toByteArrayOutputStream(builder).toByteArray();
        }

        public String getCacheKey() {
            // Concatenates the two decimal forms with no separator. For example, latitude 48.85
            // and longitude 2.35 give '48.852.35'.
            return String.valueOf(latitude) + longitude;
        }
    }
}
