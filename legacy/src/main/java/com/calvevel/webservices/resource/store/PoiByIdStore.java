/*
 * Wraps a location response fetched for a single POI, together with an optional existing location.
 * getCompletedLocation uses only the first location in the response. It creates a location from it
 * when none was given, or completes the given one in place. With an empty response it returns the
 * given location unchanged, which may be null.
 */
package com.calvevel.webservices.resource.store;

import android.os.Bundle;

import com.google.protobuf.GeneratedMessage;
import com.calvevel.resource.proto.LocationResponseProtos;
import com.calvevel.service.resource.store.ProtoStore;
import com.calvevel.webservices.resource.model.dao.CalvevelLocation;

public class PoiByIdStore implements ProtoStore {

    public static final String POI_BY_ID_PROTOS_KEY = "PoiByIdProtos";
    /**
     * 60 * 60 * 1000 gives 3,600,000 milliseconds, one hour.
     */
    public static final long CACHE_DURATION = 60 * 60 * 1000;

    private CalvevelLocation location;
    private LocationResponseProtos.LocationResponse locationResponse;

    public PoiByIdStore(LocationResponseProtos.LocationResponse locationResponse, CalvevelLocation location) {
        this.locationResponse = locationResponse;
        this.location = location;
    }

    public CalvevelLocation getCompletedLocation() {
        if (!locationResponse.getLocationsList().isEmpty()) {
            // After the first call the field is non-null, so each later call runs complete again
            // on that same object.
            if (location == null) {
                location = new CalvevelLocation(locationResponse.getLocationsList().get(0));
            } else {
                location.complete(locationResponse.getLocationsList().get(0));
            }
        }
        return location;
    }

    @Override
    public GeneratedMessage getProto() {
        return locationResponse;
    }

    @Override
    public Bundle getBundle() {
        Bundle bundle = new Bundle();
        bundle.putSerializable(POI_BY_ID_PROTOS_KEY, locationResponse);
        return bundle;
    }
}
