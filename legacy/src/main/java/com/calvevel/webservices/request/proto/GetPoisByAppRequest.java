/*
 * Requests the points of interest of one app inside a map area. PoisByAppParams reuses the shared
 * location params, sends its id string as the app id, and adds optional key-value filters
 * collected from CalvevelPoiFilter objects. The base class decodes the reply into a LocationStore.
 * The body and the cache key both read the filters when they are called, so filters set later
 * change both.
 */
package com.calvevel.webservices.request.proto;

import android.content.Context;
import android.support.annotation.Nullable;

import com.calvevel.common.model.GeoBounds;
import com.calvevel.resource.proto.PoisByAppRequestProtos;
import com.calvevel.resource.proto.StringKeyValuePairProtos;
import com.calvevel.resource.utils.BoundingBoxUtil;
import com.calvevel.resource.utils.ProtoUtils;
import com.calvevel.service.utils.PlatformConfig;
import com.calvevel.service.utils.SpdTagId;
import com.calvevel.webservices.resource.model.dao.CalvevelPoiFilter;

import java.util.HashMap;
import java.util.List;

public class GetPoisByAppRequest extends LocationProtoBaseRequest {

    private final PoisByAppParams params;

    public GetPoisByAppRequest(Context context, PoisByAppParams params) {
        super(context);
        this.params = params;
    }

    @Override
    protected byte[] getPostData() {
        return params.getQueryPostData();
    }

    @Override
    protected String getRequestUrl() {
        return PlatformConfig.getInstance(mContext.get()).getUrlPoisByApp();
    }

    /*
    *   PoisByAppParams
    */

    public static class PoisByAppParams extends LocationProtoBaseRequest.LocationRequestParams {

        private HashMap<String, String> filters;

        /**
         * ids is sent as the app id. No filter parameter is passed to the base, so that field
         * stays null.
         */
        public PoisByAppParams(String ids, GeoBounds bounds, boolean extendsBoundingBox) {
            super(ids, bounds, extendsBoundingBox);
        }

        @Override
        protected byte[] getQueryPostData() {
            PoisByAppRequestProtos.PoisByAppRequest.Builder builder = PoisByAppRequestProtos.PoisByAppRequest.newBuilder();
            // The bounding box is built from the bounds' north-east and south-west corners, so
            // mGeoBounds must be non-null here.
            builder.setBoundingBox(BoundingBoxUtil.buildBoundingBox(mGeoBounds.getNorthEast(), mGeoBounds.getSouthWest()));
            builder.setExtendBoundingBox(mExtendsBoundingBox);
            builder.setAppId(mIds);
            builder.setTagid(SpdTagId.SPD_RESPONSE_APPLICATION.toString());
            // Each map entry becomes one key-value pair. HashMap iteration order is unspecified,
            // so the order of the pairs can vary.
            if (filters != null) {
                for (final String key : filters.keySet()) {
                    StringKeyValuePairProtos.StringKeyValuePair.Builder keyValueBuilder = StringKeyValuePairProtos.StringKeyValuePair.newBuilder();
                    keyValueBuilder.setKey(key);
                    keyValueBuilder.setValue(filters.get(key));
                    builder.addKeyValueParameters(keyValueBuilder);
                }
            }
            return ProtoUtils.toByteArrayOutputStream(builder).toByteArray();
        }

        /**
         * A null list keeps the current filters. A non-null list replaces them with a fresh map,
         * which each filter then fills with its own entries. An empty list gives an empty map,
         * which adds no pairs to the request.
         */
        public void setFilters(@Nullable final List<CalvevelPoiFilter> filterList) {
            if (filterList != null) {
                filters = new HashMap<>(filterList.size());
                for (final CalvevelPoiFilter filter : filterList) {
                    filter.fillRequestParameters(filters);
                }
            }
        }

        @Override
        public String getCacheKey() {
            // The suffix is the same for equal maps whatever their order. An empty map adds ",0"
            // because an empty HashMap hashes to 0, while filters that were never set add nothing.
            final String filterhash = filters != null ? "," + filters.hashCode() : "";
            return super.getCacheKey() + filterhash;
        }
    }

}
