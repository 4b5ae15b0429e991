/*
 * Sends a location search as a protobuf POST body and turns the protobuf reply into a
 * LocationStore. The URL comes from platform configuration, the body from
 * LocationParams.buildPostData through getPostData, and parseResponse reads the response stream as
 * a LocationResponse. LocationParams holds the search text, optional bounds, two flags and a
 * filter. Its constructor fills in a default filter so later body building and cache-key code can
 * use it directly. Filter ties each local constant to the protobuf filter value written into the
 * body.
 */
package com.calvevel.webservices.request.proto;

import android.content.Context;
import android.support.annotation.Nullable;

import com.calvevel.common.model.GeoBounds;
import com.calvevel.resource.proto.LocationByQueryRequestProtos;
import com.calvevel.resource.proto.LocationResponseProtos;
import com.calvevel.resource.utils.BoundingBoxUtil;
import com.calvevel.resource.utils.ProtoUtils;
import com.calvevel.service.utils.PlatformConfig;
import com.calvevel.service.utils.SpdTagId;
import com.calvevel.utils.Logger;
import com.calvevel.webservices.resource.store.LocationStore;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.squareup.okhttp.Response;

import java.io.IOException;

/**
 * Perform a search.
 */
public class GetLocationByQueryRequest extends CalvevelProtoRequest<LocationStore> {
    /**
     * Set once in the constructor; it supplies the whole POST body, since the URL carries no
     * search input.
     */
    private LocationParams params;


    public GetLocationByQueryRequest(Context context, LocationParams params) {
        super(context, LocationStore.class);
        this.params = params;
    }

    /**
     * The URL has no query string; every search input travels in the POST body returned by
     * getPostData.
     */
    @Override protected String getRequestUrl() {
        return PlatformConfig.getInstance(mContext.get()).getUrlLocationByQuery();
    }

    @Override protected LocationStore parseResponse(Response response) throws IOException, SpiceException {
        // The whole body stream is parsed as one LocationResponse; a malformed body surfaces as an
        // IOException, since protobuf parse errors extend it.
        LocationResponseProtos.LocationResponse pbResponse = LocationResponseProtos.LocationResponse.parseFrom(response.body().byteStream());
        Logger.d("parseResponse - locations : " + pbResponse.getLocationsList().size());
        return new LocationStore(pbResponse);
    }

    @Override protected byte[] getPostData() {
        return params.buildPostData();
    }


    /**
     * Each constant wraps its protobuf counterpart, which buildPostData reads straight from
     * protoFilter when building the request body.
     */
    public static enum Filter {
        POI_XOR_ADDRESS(LocationByQueryRequestProtos.LocationByQueryRequest.Filter.POI_XOR_ADDRESS),
        POI(LocationByQueryRequestProtos.LocationByQueryRequest.Filter.POI),
        ADDRESS(LocationByQueryRequestProtos.LocationByQueryRequest.Filter.ADDRESS),
        PLACES(LocationByQueryRequestProtos.LocationByQueryRequest.Filter.PLACES);

        private LocationByQueryRequestProtos.LocationByQueryRequest.Filter protoFilter;

        Filter(LocationByQueryRequestProtos.LocationByQueryRequest.Filter filter) {
            protoFilter = filter;
        }
    }

    /**
     * Sets of params to perform the GetLocationByQueryRequest.
     */
    public static class LocationParams {
        private String searchedText;
        private GeoBounds geoBounds;
        private boolean extendBoundingBox;
        private boolean isForRoute;
        private Filter filter;

        /**
         * Delegates with a null filter, so these params end up with POI_XOR_ADDRESS.
         */
        public LocationParams(String searchedText, GeoBounds geoBounds, boolean extendBoundingBox, boolean isForRoute) {
            this(searchedText, geoBounds, extendBoundingBox, isForRoute, null);
        }

        public LocationParams(String searchedText, GeoBounds geoBounds, boolean extendBoundingBox, boolean isForRoute, @Nullable Filter filter) {
            this.searchedText = searchedText;
            this.geoBounds = geoBounds;
            this.extendBoundingBox = extendBoundingBox;
            this.isForRoute = isForRoute;
            this.filter = filter;
            // A null filter is replaced here, so filter is never null later in buildPostData or
            // getCacheKey.
            if (filter == null) {
                this.filter = Filter.POI_XOR_ADDRESS;
            }

            // Logging calls toString from the constructor, after every field has been set.
            Logger.d(" LocationParams : " + toString());
        }

        public String getSearchedText() {
            return searchedText;
        }

        /**
         * Private, yet the outer request's getPostData can call it, because both classes sit in
         * one top-level class.
         */
        private byte[] buildPostData() {

            LocationByQueryRequestProtos.LocationByQueryRequest.Builder builder = LocationByQueryRequestProtos.LocationByQueryRequest.newBuilder();

            // Without bounds no bounding box is sent at all, and getCacheKey then counts 0 for the
            // bounds.
            if (geoBounds != null) {
                builder.setBoundingBox(BoundingBoxUtil.buildBoundingBox(geoBounds.getNorthEast(), geoBounds.getSouthWest()));
            }

            builder.setExtendBoundingBox(extendBoundingBox);
            // The protobuf builder rejects null, so searchedText must not be null; getCacheKey
            // relies on that too.
            builder.setQuery(searchedText);
            builder.setFilter(filter.protoFilter);

            // The tag id only records whether the search was made for a route; it does not change
            // the query itself.
            if (isForRoute) {
                builder.setTagid(SpdTagId.SPD_RESPONSE_SEARCH_ITINERARY.toString());
            } else {
                builder.setTagid(SpdTagId.SPD_RESPONSE_SEARCH.toString());
            }

            // Serialises the finished message into the byte array used as the POST body.
            return ProtoUtils.toByteArrayOutputStream(builder).toByteArray();
        }

        /**
         * A 31-multiplier hash over the text, bounds, filter and extend flag; isForRoute is left
         * out, so route and plain searches share a key.
         */
        public String getCacheKey() {
            // Example: text "a" has hashCode 97; with null bounds the result becomes 31*97+0 =
            // 3007, then 3007*31 plus the filter's hash, then that times 31 plus 1 when extending.
            // A null searchedText throws NullPointerException here.
            int result = searchedText.hashCode();
            result = 31 * result + ((geoBounds == null) ? 0 : geoBounds.hashCode());
            result = 31 * result + filter.hashCode();
            result = 31 * result + (extendBoundingBox ? 1 : 0);
            return String.valueOf(result) ;
        }

        @Override public String toString() {
            return "LocationParams{" +
                    "mSearchedText='" + searchedText + '\'' +
                    ", mGeoBounds=" + geoBounds +
                    ", mExtendsBoundingBox=" + extendBoundingBox +
                    ", mIsForRoute=" + isForRoute +
                    ", mFilter=" + filter +
                    '}';
        }
    }
}
