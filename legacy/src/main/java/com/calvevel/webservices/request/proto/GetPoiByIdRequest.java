/*
 * Looks up one point of interest by identifier. A PoiByIdParams is turned into a protobuf
 * PoiByIdRequest body, and the LocationResponse that comes back is wrapped in a PoiByIdStore
 * together with the params' location. A request can start from prepared params or from a bare uid,
 * which initFromUid turns into params holding a minimal location.
 */
package com.calvevel.webservices.request.proto;

import android.content.Context;
import android.support.annotation.NonNull;

import com.calvevel.resource.proto.LocationProtos;
import com.calvevel.resource.proto.LocationResponseProtos;
import com.calvevel.resource.proto.PoiByIdRequestProtos;
import com.calvevel.resource.utils.ProtoUtils;
import com.calvevel.service.utils.PlatformConfig;
import com.calvevel.service.utils.SpdTagId;
import com.calvevel.webservices.resource.model.dao.CalvevelLocation;
import com.calvevel.webservices.resource.store.PoiByIdStore;
import com.octo.android.robospice.persistence.exception.SpiceException;
import com.squareup.okhttp.Response;

import java.io.IOException;

public class GetPoiByIdRequest extends CalvevelProtoRequest<PoiByIdStore> {

    private PoiByIdParams params;

    public GetPoiByIdRequest(Context context, PoiByIdParams poiByIdParams) {
        super(context, PoiByIdStore.class);
        this.params = poiByIdParams;
    }

    /**
     * Wraps a bare uid in a CalvevelLocation so that parseResponse always has a location to pass to
     * the store.
     */
    public GetPoiByIdRequest(Context context, String uid) {
        super(context, PoiByIdStore.class);
        initFromUid(uid);
    }

    /**
     * Builds a proto Location with only the uid set and passes it through the location
     * constructor, so params.location is non-null.
     */
    private void initFromUid(String uid) {
        final LocationProtos.Location.Builder builder = LocationProtos.Location.newBuilder();
        builder.setUid(uid);
        this.params = new PoiByIdParams(new CalvevelLocation(builder.build()));
    }

    @Override
    protected String getRequestUrl() {
        return PlatformConfig.getInstance(mContext.get()).getUrlPoiById();
    }

    @Override
    protected PoiByIdStore parseResponse(Response response) throws IOException, SpiceException {
        LocationResponseProtos.LocationResponse locationResponse = LocationResponseProtos.LocationResponse.parseFrom(
                response.body().byteStream());
        // params.location is null when the params came from one of the string constructors, and in
        // that case the store receives null.
        return new PoiByIdStore(locationResponse, params.location);
    }

    @Override
    protected byte[] getPostData() {
        return params.buildPostData();
    }

    /*
    *   Params
    */

    public static class PoiByIdParams {
        /**
         * Set only by the CalvevelLocation constructor; it stays null for every other constructor.
         */
        CalvevelLocation location;
        /**
         * Sent as the request identifier and used on its own as the cache key.
         */
        private String uid;
        private String rubricId;
        private String appId;

        /**
         * Takes the uid and rubric id from the location. appId stays null, so it is not sent.
         */
        public PoiByIdParams(@NonNull final CalvevelLocation location) {
            this.location = location;
            this.uid = location.getUid();
            this.rubricId = location.getRubricId();
        }

        @SuppressWarnings("unused")
        public PoiByIdParams(final String uid, final String rubricId, final String appId) {
            this.uid = uid;
            this.rubricId = rubricId;
            this.appId = appId;
        }

        @SuppressWarnings("unused")
        public PoiByIdParams(final String uid, final String rubricId) {
            this.uid = uid;
            this.rubricId = rubricId;
        }

        @SuppressWarnings("unused")
        public PoiByIdParams(final String uid) {
            this.uid = uid;
        }

        /**
         * The identifier and tag id are always set. The rubric id and app id are added only when
         * non-null, because generated protobuf setters reject null. For example, new
         * PoiByIdParams("abc") sends identifier abc with the tag and nothing else.
         */
        private byte[] buildPostData() {
            PoiByIdRequestProtos.PoiByIdRequest.Builder builder = PoiByIdRequestProtos.PoiByIdRequest.newBuilder();
            builder.setIdentifier(uid);
            builder.setTagid(SpdTagId.SPD_DETAIL_GEOENTITY.toString());
            if (rubricId != null) {
                builder.setSearchRubricIdContext(rubricId);
            }
            if (appId != null) {
                builder.setAppId(appId);
            }
            return ProtoUtils.toByteArrayOutputStream(builder).toByteArray();
        }

        /**
         * Only the uid forms the key, so params that differ only in rubric id or app id share one
         * cache entry.
         */
        public String getCacheKey() {
            return uid;
        }

        @Override
        public String toString() {
            return "PoiByIdParams{" + "mUid='" + uid + '\'' + ", mRubricId='" + rubricId + '\'' + ", mAppId='" + appId + '\'' + '}';
        }
    }
}
