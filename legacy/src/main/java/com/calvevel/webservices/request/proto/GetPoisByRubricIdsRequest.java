/*
 * Requests points of interest for a set of rubric ids inside a map area. The ids are joined into
 * one comma-separated string, held by the shared location params and sent in the rubric ids field.
 * The bounds, the extend flag, the category tag id and any key-value filters are sent alongside
 * it. The base class decodes the reply into a LocationStore.
 */
package com.calvevel.webservices.request.proto;

import android.content.Context;
import android.support.annotation.Nullable;

import com.calvevel.common.model.GeoBounds;
import com.calvevel.resource.proto.PoisByRubricIdsRequestProtos;
import com.calvevel.resource.proto.StringKeyValuePairProtos;
import com.calvevel.resource.utils.BoundingBoxUtil;
import com.calvevel.resource.utils.ProtoUtils;
import com.calvevel.service.utils.PlatformConfig;
import com.calvevel.service.utils.SpdTagId;
import com.calvevel.webservices.resource.model.dao.CalvevelPoiFilter;

import java.util.HashMap;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class GetPoisByRubricIdsRequest extends LocationProtoBaseRequest {

    private PoisByRubricIdsParams params;

    public GetPoisByRubricIdsRequest(Context context, PoisByRubricIdsParams rubricsParams) {
        super(context);
        this.params = rubricsParams;
    }

    @Override
    protected String getRequestUrl() {
        return PlatformConfig.getInstance(mContext.get()).getUrlPoisByRubricId();
    }

    @Override
    protected byte[] getPostData() {
        return params.getQueryPostData();
    }

    /*
    *   PoisbyRubricIdsParams
    */

    public static class PoisByRubricIdsParams extends LocationProtoBaseRequest.LocationRequestParams {

        private HashMap<String, String> filters;

        public PoisByRubricIdsParams(String[] rubrics, GeoBounds bounds, boolean extendsBoundingBox) {
            // Joining with ',' turns {"12", "34"} into "12,34". An empty array gives an empty
            // string, and a null array gives null.
            super(StringUtils.join(rubrics, ','), bounds, extendsBoundingBox);
        }

        @Override
        protected byte[] getQueryPostData() {
            PoisByRubricIdsRequestProtos.PoisByRubricIdsRequest.Builder builder = PoisByRubricIdsRequestProtos.PoisByRubricIdsRequest.newBuilder();
            builder.setBoundingBox(BoundingBoxUtil.buildBoundingBox(mGeoBounds.getNorthEast(), mGeoBounds.getSouthWest()));
            builder.setExtendBoundingBox(mExtendsBoundingBox);
            builder.setRubricIds(mIds);
            builder.setTagid(SpdTagId.SPD_RESPONSE_CATEGORY.toString());
            // One key-value pair is sent per map entry, in unspecified order. None are sent if
            // setFilters was never given a list.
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
         * A null list leaves the filters as they are. Otherwise a new map, sized to the list, is
         * filled by each filter in turn, and it replaces any earlier map.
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
            // The hash of the filter map is appended after a comma, so an empty map gives the base
            // key plus ",0". The key stays the plain base key when no filters were set.
            final String filterhash = filters != null ? "," + filters.hashCode() : "";
            return super.getCacheKey() + filterhash;
        }
    }

}
