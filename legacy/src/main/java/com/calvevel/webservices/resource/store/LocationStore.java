/*
 * Converts a location search response into locations ready for display, a viewport and POI
 * filters. The constructor wraps each location. When exactly one entry is an address, it collapses
 * the list into that address holding every remaining POI. Otherwise it orders addresses ahead of
 * the other entries. The viewport comes from the response when present, and otherwise is computed
 * over the resulting locations. The response is kept for getProto and getBundle.
 */
package com.calvevel.webservices.resource.store;

import android.os.Bundle;

import com.google.protobuf.GeneratedMessage;
import com.calvevel.common.model.GeoBounds;
import com.calvevel.resource.proto.LocationProtos;
import com.calvevel.resource.proto.LocationResponseProtos;
import com.calvevel.resource.proto.PoiFilterProtos;
import com.calvevel.service.resource.store.ProtoStore;
import com.calvevel.webservices.resource.GeoBoundsUtils;
import com.calvevel.webservices.resource.model.dao.CalvevelLocation;
import com.calvevel.webservices.resource.model.dao.CalvevelPoiFilter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class LocationStore implements ProtoStore {

    private static final String LOCATION_PROTOS_KEY = "LocationProtos";
    private final ArrayList<CalvevelLocation> calvevelLocations;
    private final ArrayList<CalvevelPoiFilter> poiFilters = new ArrayList<>();
    private final GeoBounds viewPort;
    /**
     * 60 * 60 * 1000 gives 3,600,000 milliseconds.
     */
    public static final long CACHE_DURATION = 60 * 60 * 1000; // 1h
    private LocationResponseProtos.LocationResponse locationResponse;
    private boolean fromLocatedSearch;

    /**
     * Creates a location store from a location response from the backend
     * @param locationResponse
     */
    public LocationStore(LocationResponseProtos.LocationResponse locationResponse) {
        this.locationResponse = locationResponse;
        // True when the response has no search hint at all, or when the hint is located; any other
        // hint gives false.
        fromLocatedSearch = (!locationResponse.hasSearchHint()) ||
                ( locationResponse.getSearchHint() == LocationResponseProtos.LocationResponse.SearchHintType.located);

        // Create CalvevelLocation list
        ArrayList<CalvevelLocation> calvevelLocationList = new ArrayList<CalvevelLocation>();

        for(LocationProtos.Location locationDao : locationResponse.getLocationsList()) {
            CalvevelLocation calvevelLocation = new CalvevelLocation(locationDao);
            calvevelLocationList.add(calvevelLocation);
        }

        // Find first address in list, and whether it is the only one
        CalvevelLocation calvevelLocationAddress = null;
        boolean singleAddress = false;

        // The loop ends at the second address found, so singleAddress stays true only with exactly
        // one. For example, [poi, addrA, poi] gives true, and [poi, addrA, poi, addrB] gives
        // false.
        for (CalvevelLocation l : calvevelLocationList) {
            if (l.isAddress()) {
                if (calvevelLocationAddress != null) {
                    // we have more than 1 address
                    singleAddress = false;
                    break;
                } else {
                    calvevelLocationAddress = l;
                    singleAddress = true;
                }
            }
        }

        if (singleAddress) {
            // A single address: the result is that address merging the whole POI list
            this.calvevelLocations = new ArrayList<CalvevelLocation>();
            this.calvevelLocations.add(calvevelLocationAddress);

            // Removing the address first means fillAddressWithPoi receives only the other entries,
            // none of which is an address, instead of the address itself.
            calvevelLocationList.remove(calvevelLocationAddress);
            calvevelLocationAddress.fillAddressWithPoi(calvevelLocationList);
        } else {
            // Order is modified to display address before POI,
            // the sort is stable so the original order given by backend is kept within each group
            this.calvevelLocations = calvevelLocationList;
            // The comparator returns 0 for two entries of the same kind. For example, [p1, a1, p2,
            // a2] becomes [a1, a2, p1, p2].
            Collections.sort(calvevelLocations, new Comparator<CalvevelLocation>() {
                @Override
                public int compare(CalvevelLocation lhs, CalvevelLocation rhs) {
                    int result = 0;
                    if (lhs.isAddress()) {
                        if (!rhs.isAddress()) {
                            result = -1;
                        }
                    } else {
                        if (rhs.isAddress()) {
                            result = 1;
                        }
                    }
                    return result;
                }
            });
        }

        // Set viewport for search
        if (locationResponse.hasViewport()) {
            viewPort = GeoBoundsUtils.getGeoBoundsFromBoundingBox(locationResponse.getViewport());
        } else {
            // Bounds are computed from the already collapsed or sorted list. In the single-address
            // case they therefore cover only the one address entry.
            viewPort = GeoBoundsUtils.getGeoBoundsForLocations(calvevelLocations);
        }

        // Retrieve poi filters
        final List<PoiFilterProtos.PoiFilter> poiFilterList = locationResponse.getFiltersList();
        if (poiFilterList != null) {
            for (final PoiFilterProtos.PoiFilter poiFilterDao : poiFilterList) {
                // createPoiFilter may return null, and such filters are left out of the list.
                final CalvevelPoiFilter calvevelPoiFilter = CalvevelPoiFilter.createPoiFilter(poiFilterDao);
                if (calvevelPoiFilter != null) {
                    poiFilters.add(calvevelPoiFilter);
                }
            }
        }
    }

    @Deprecated
    public List<LocationProtos.Location> getLocationProtoList() {
        return locationResponse.getLocationsList();
    }

    /**
     * The store's own list is returned, not a copy, so changes made by callers are seen by the
     * store.
     */
    public ArrayList<CalvevelLocation> getCalvevelLocations() {
        return calvevelLocations;
    }

    public GeoBounds getViewPort() {
        return viewPort;
    }

    public ArrayList<CalvevelPoiFilter> getCalvevelPoiFilters() {
        return poiFilters;
    }

    public boolean isFromLocatedSearch() {
        return fromLocatedSearch;
    }

    @Override
    public GeneratedMessage getProto() {
        return locationResponse;
    }

    @Override
    public Bundle getBundle() {
        Bundle bundle = new Bundle();
        bundle.putSerializable(LOCATION_PROTOS_KEY, locationResponse);
        return bundle;
    }
}
