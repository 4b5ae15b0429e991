/*
 * Top-level panorama record returned by the descriptor requests. It carries the id, location,
 * orientation, street address and the context of neighbouring panoramas, each filled by field name
 * from the JSON and read through getters.
 */
package com.calvevel.panoramic.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class PanoramicDescriptor {
    String id;
    PanoramicContext context;
    PanoramicOrientation orientation;
    PanoramicLocation location;
    PanoramicAddress address;

    public PanoramicContext getContext() {
        return context;
    }

    public PanoramicOrientation getOrientation() {
        return orientation;
    }

    public String getId() {
        return id;
    }

    public PanoramicLocation getLocation() {
        return location;
    }

    public PanoramicAddress getAddress() {
        return address;
    }
}
