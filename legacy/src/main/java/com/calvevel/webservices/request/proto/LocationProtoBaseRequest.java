/*
 * Shared base for the point-of-interest requests whose reply is a protobuf LocationResponse; it
 * decodes that reply into a LocationStore. LocationRequestParams holds the common inputs: an id
 * string, the map bounds, the extend-bounding-box flag and an optional filter parameter.
 * Subclasses of the params write the request body in getQueryPostData, while the cache key and the
 * filter-parameter builder come from this class.
 */
package com.calvevel.webservices.request.proto;

import android.content.Context;

import com.calvevel.common.model.GeoBounds;
import com.calvevel.resource.proto.LocationResponseProtos;
import com.calvevel.resource.proto.PoisRequestFilterParameterProtos;
import com.calvevel.resource.proto.StarProtos;
import com.calvevel.webservices.resource.model.dao.CalvevelPoiRequestFilterParameter;
import com.calvevel.webservices.resource.model.dao.CalvevelStar;
import com.calvevel.webservices.resource.store.LocationStore;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.squareup.okhttp.Response;

import java.io.IOException;

public abstract class LocationProtoBaseRequest extends CalvevelProtoRequest<LocationStore> {

    public LocationProtoBaseRequest(Context context) {
        super(context, LocationStore.class);
    }

    /*
    *   CalvevelSpiceRequest
    */
    @Override
    protected LocationStore parseResponse(Response response) throws IOException, SpiceException {
        // One parser serves every subclass, so each subclass's URL has to answer with a
        // LocationResponse.
        LocationResponseProtos.LocationResponse locationResponse = LocationResponseProtos.LocationResponse.parseFrom(response.body().byteStream());
        return new LocationStore(locationResponse);
    }

    /*
    *   LocationRequestParams
    */
    abstract static class LocationRequestParams {
        /**
         * Id string whose meaning depends on the subclass, such as an app id or a comma-joined
         * list of rubric ids.
         */
        protected final String mIds;
        protected final GeoBounds mGeoBounds;
        protected final boolean mExtendsBoundingBox;
        protected final CalvevelPoiRequestFilterParameter mCalvevelPoiRequestFilterParameter;

        /**
         * Leaves the filter parameter null, so getFilterParameterBuilder returns null for params
         * made this way.
         */
        LocationRequestParams(String ids, GeoBounds geoBounds, boolean extendsBoundingBox) {
            this(ids, geoBounds, extendsBoundingBox, null);
        }

        LocationRequestParams(String ids, GeoBounds geoBounds, boolean extendsBoundingBox, CalvevelPoiRequestFilterParameter calvevelPoiRequestFilterParameter) {
            this.mIds = ids;
            this.mGeoBounds = geoBounds;
            this.mExtendsBoundingBox = extendsBoundingBox;
            mCalvevelPoiRequestFilterParameter = calvevelPoiRequestFilterParameter;
        }

        protected abstract byte[] getQueryPostData();

        /**
         * Returns null when there is no filter parameter. Otherwise it returns a new builder with
         * each non-null list copied in order, and each numeric bound set only when it is zero or
         * more.
         */
        public PoisRequestFilterParameterProtos.PoisRequestFilterParameter.Builder getFilterParameterBuilder() {
            PoisRequestFilterParameterProtos.PoisRequestFilterParameter.Builder parameterBuilder = null;
            if (mCalvevelPoiRequestFilterParameter != null) {
                parameterBuilder = PoisRequestFilterParameterProtos.PoisRequestFilterParameter.newBuilder();

                if (mCalvevelPoiRequestFilterParameter.getApps() != null) {
                    for (String app : mCalvevelPoiRequestFilterParameter.getApps()) {
                        parameterBuilder.addApps(app);
                    }
                }

                if (mCalvevelPoiRequestFilterParameter.getTags() != null) {
                    for (String tag : mCalvevelPoiRequestFilterParameter.getTags()) {
                        parameterBuilder.addTags(tag);
                    }
                }

                if (mCalvevelPoiRequestFilterParameter.getStars() != null) {
                    for (CalvevelStar star : mCalvevelPoiRequestFilterParameter.getStars()) {
                        // Each star is wrapped in a Star message that holds its value.
                        parameterBuilder.addStars(StarProtos.Star.newBuilder().setValue(star.getValue()));
                    }
                }

                // Negative numbers mean unset. For example, a maxPrice of -1 is left out, while 0
                // is sent.
                if (mCalvevelPoiRequestFilterParameter.getDateFrom() >= 0) {
                    parameterBuilder.setDateFrom(mCalvevelPoiRequestFilterParameter.getDateFrom());
                }

                if (mCalvevelPoiRequestFilterParameter.getDateTo() >= 0) {
                    parameterBuilder.setDateTo(mCalvevelPoiRequestFilterParameter.getDateTo());
                }

                if (mCalvevelPoiRequestFilterParameter.getMaxPrice() >= 0) {
                    parameterBuilder.setMaxPrice(mCalvevelPoiRequestFilterParameter.getMaxPrice());
                }

                if (mCalvevelPoiRequestFilterParameter.getMinPrice() >= 0) {
                    parameterBuilder.setMinPrice(mCalvevelPoiRequestFilterParameter.getMinPrice());
                }
            }
            return parameterBuilder;
        }

        public String getCacheKey() {
            // Joins the ids, the bounds' toString and the flag with dots, so ids "a,b", bounds
            // printing as B and true give "a,b.B.true". The filter parameter is not part of the
            // key.
            return mIds + "." + mGeoBounds + "." + mExtendsBoundingBox;
        }

        @Override
        public String toString() {
            // Omits the filter parameter.
            return "LocationRequestParams{" + "mIds='" + mIds + '\'' + ", mGeoBounds=" + mGeoBounds + ", mExtendsBoundingBox=" + mExtendsBoundingBox + '}';
        }
    }


}
