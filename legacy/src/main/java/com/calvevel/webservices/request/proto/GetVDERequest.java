/*
 * Fetches VDE data for one ad around a map position. Params holds the ad id, the bounds and the
 * center, buildPostData writes them into a protobuf VDERequest, and parseResponse decodes the
 * reply into a VDEStore. The request URL is read from the platform config on each call.
 */
package com.calvevel.webservices.request.proto;

import android.content.Context;
import android.support.annotation.NonNull;

import com.calvevel.common.model.GeoBounds;
import com.calvevel.common.model.GeoPoint;
import com.calvevel.resource.proto.CoordinateProtos;
import com.calvevel.resource.proto.VDERequestProtos;
import com.calvevel.resource.proto.VDEResponseProtos;
import com.calvevel.resource.utils.BoundingBoxUtil;
import com.calvevel.resource.utils.ProtoUtils;
import com.calvevel.service.utils.PlatformConfig;
import com.calvevel.webservices.resource.store.VDEStore;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.squareup.okhttp.Response;

import java.io.IOException;

public class GetVDERequest extends CalvevelProtoRequest<VDEStore> {

    private Params params;

    @SuppressWarnings("unused")
    public GetVDERequest(Context context, Params params) {
        super(context, VDEStore.class);
        this.params = params;
    }

    @Override
    protected String getRequestUrl() {
        return PlatformConfig.getInstance(mContext.get()).getUrlVde();
    }

    @Override
    protected VDEStore parseResponse(Response response) throws IOException, SpiceException {
        // Decodes the whole body as a VDEResponse. A body that is not a valid message makes
        // parseFrom throw InvalidProtocolBufferException, which is an IOException.
        VDEResponseProtos.VDEResponse vdeResponse = VDEResponseProtos.VDEResponse.parseFrom(response.body().byteStream());
        return new VDEStore(vdeResponse);
    }

    @Override
    protected byte[] getPostData() {
        return params.buildPostData();
    }

    public static class Params {
        private final String adId;
        private final GeoBounds boundingBox;
        private final GeoPoint center;

        public Params(@NonNull final String adId, @NonNull final GeoBounds boundingBox, @NonNull final GeoPoint center) {
            this.adId = adId;
            this.boundingBox = boundingBox;
            this.center = center;
        }

        /**
         * Unlike the location requests, this body sets no tag id. The center becomes the search
         * coordinate, copied through its latitude and longitude.
         */
        private byte[] buildPostData() {
            final VDERequestProtos.VDERequest.Builder vdeRequest = VDERequestProtos.VDERequest.newBuilder();
            // Set bounding box
            vdeRequest.setBoundingBox(BoundingBoxUtil.buildBoundingBox(this.boundingBox.getNorthEast(), this.boundingBox.getSouthWest()));
            // Set position
            final CoordinateProtos.Coordinate.Builder coordinate = CoordinateProtos.Coordinate.newBuilder();
            coordinate.setLatitude(this.center.getLatitude());
            coordinate.setLongitude(this.center.getLongitude());
            vdeRequest.setSearchCoordinate(coordinate);
            // Set other params
            vdeRequest.setAdID(adId);
            return ProtoUtils.toByteArrayOutputStream(vdeRequest).toByteArray();
        }

        /**
         * The key combines the ad id, the center and the bounding box, so each ad has its own cache
         * entry.
         */
        public String getCacheKey() {
            // The parts come from the toString of GeoPoint and GeoBounds, so centers and bounds
            // that print the same share an entry.
            return this.adId + " | " + this.center + " | " + this.boundingBox;
        }


        @Override
        public String toString() {
            return "Params{" + "mAdID='" + adId + '\'' + ", mBoundingBox=" + boundingBox + ", mCenter=" + center + '}';
        }
    }

}
