package com.calvevel.map;

import android.content.Context;
import android.support.annotation.NonNull;

import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.calvevel.map.model.MultiDescription;
import com.calvevel.map.model.TilesDescriptionRequest;
import com.calvevel.service.LoggableHttpClient;
import com.calvevel.service.utils.PlatformConfig;
import com.calvevel.utils.BuildUtil;
import com.squareup.okhttp.OkHttpClient;

import java.util.List;

import retrofit.RestAdapter;
import retrofit.client.OkClient;
import retrofit.converter.JacksonConverter;

import rx.Observable;

final class CopyrightsRequest {

    /**
     * Tile edge in pixels, passed as the size argument to loadCopyrights.
     */
    static final int TILE_SIZE = 256;

    /**
     * Shared by every instance and null until initService has run.
     */
    private static MultiDescrJsonService service;

    private Builder builder;

    private CopyrightsRequest(Builder builder) {
        this.builder = builder;
    }

    void updateDescription(@NonNull CopyrightsDescription copyrightsDescription,
            @NonNull InternalMap.MapListener listener) {
        // Example: tiles (1,2) to (1,3) give "1,2;1,3;". The last ';' at index 7 is removed, so
        // the query is "1,2;1,3". replace edits the builder's StringBuilder in place. With no
        // tiles appended, lastIndexOf returns -1 and the query stays "".
        int toRemove = this.builder.queryBuilder.lastIndexOf(";");
        String query = "";
        if (toRemove != -1) {
            query = this.builder.queryBuilder.replace(toRemove, toRemove + 1, "").toString();
        }
        // A matching key means the same tile rectangle and modes are already described, so nothing
        // reloads. Otherwise the old load is disposed before the new key is recorded and loading
        // starts. The cast truncates the zoom, so 12.7 becomes 12.
        if (!this.builder.key.equals(copyrightsDescription.getDescription())) {
            copyrightsDescription.dispose();
            copyrightsDescription.setDescription(this.builder.key);
            copyrightsDescription.loadCopyrights(query, this.builder.modes, TILE_SIZE,
                    (int) this.builder.zoom, listener);
        }
    }

    static void initService(Context context) {
        // The application context keeps the static service and client from holding a shorter-lived
        // context.
        context = context.getApplicationContext();
        String apiUrl = PlatformConfig.getInstance(context).getUrlMultiDescr();
        OkHttpClient client;
        RestAdapter.LogLevel logLevel;
        if (BuildUtil.isDebugging()) {
            client = new LoggableHttpClient(context);
            logLevel = RestAdapter.LogLevel.FULL;
        } else {
            client = new OkHttpClient();
            logLevel = RestAdapter.LogLevel.NONE;
        }
        ObjectMapper mapper = new ObjectMapper();
        // Lets a response holding a single JSON object still deserialize into
        // List<MultiDescription>.
        mapper.configure(DeserializationFeature.ACCEPT_SINGLE_VALUE_AS_ARRAY, true);
        service = new RestAdapter.Builder()
                .setEndpoint(apiUrl)
                .setConverter(new JacksonConverter(mapper))
                .setLogLevel(logLevel)
                .setClient(new OkClient(client))
                .build()
                .create(MultiDescrJsonService.class);
    }

    static Observable<List<MultiDescription>> fetchTilesDescriptions(
            TilesDescriptionRequest requestDescriptor) {
        // The template is lower-cased before it is sent; the other fields go out unchanged.
        String template = requestDescriptor.getTemplate().toLowerCase();
        int size = requestDescriptor.getSize();
        int zoom = requestDescriptor.getZoom();
        String query = requestDescriptor.getQuery();
        return service.getTilesDescriptions(template, size, zoom, query);
    }

    static final class Builder {
        private static final String COORD_SEPARATOR = ",";
        private static final String TILE_SEPARATOR = ";";

        /**
         * Holds "x,y;" entries and is filled only by build().
         */
        private StringBuilder queryBuilder = new StringBuilder();
        private int minX;
        private int minY;
        private int maxX;
        private int maxY;
        private double zoom;
        private List<MapViewMode> modes;
        private String key;

        Builder() {
        }

        Builder setMinX(int minX) {
            this.minX = minX;
            return this;
        }

        Builder setMinY(int minY) {
            this.minY = minY;
            return this;
        }

        Builder setMaxX(int maxX) {
            this.maxX = maxX;
            return this;
        }

        Builder setMaxY(int maxY) {
            this.maxY = maxY;
            return this;
        }

        Builder setZoom(double zoom) {
            this.zoom = zoom;
            return this;
        }

        Builder setModes(List<MapViewMode> modes) {
            this.modes = modes;
            return this;
        }

        CopyrightsRequest build() {
            this.key = buildKey();
            // Both bounds are inclusive, with x in the outer loop. Example: x 0..1 and y 5..5 give
            // "0,5;1,5;". If min exceeds max on either axis, nothing is appended.
            for (int tx = minX; tx <= maxX; tx++) {
                for (int ty = minY; ty <= maxY; ty++) {
                    appendTile(tx, ty);
                }
            }
            return new CopyrightsRequest(this);
        }

        private void appendTile(int tx, int ty) {
            this.queryBuilder.append(tx).append(COORD_SEPARATOR).append(ty).append(TILE_SEPARATOR);
        }

        /**
         * Example: bounds (0,5) to (1,5) give "0,5;1,5;" followed by the modes list's toString().
         * Zoom is not part of the key, so a zoom change alone does not cause updateDescription to
         * reload.
         */
        private String buildKey() {
            return this.minX +
                    COORD_SEPARATOR +
                    this.minY +
                    TILE_SEPARATOR +
                    this.maxX +
                    COORD_SEPARATOR +
                    this.maxY +
                    TILE_SEPARATOR + this.modes;
        }

        @Override
        public String toString() {
            return "Builder{" +
                    "mMultidescQueryBuilder=" + this.queryBuilder +
                    ", mMinX=" + this.minX +
                    ", mMinY=" + this.minY +
                    ", mMaxX=" + this.maxX +
                    ", mMaxY=" + this.maxY +
                    ", mZoom=" + this.zoom +
                    ", mModes=" + this.modes +
                    ", mKey='" + this.key + '\'' +
                    '}';
        }
    }
}
