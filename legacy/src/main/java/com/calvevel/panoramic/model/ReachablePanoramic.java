/*
 * One neighbouring panorama listed in a PanoramicContext, with its id, location, address, and the
 * yaw and distance read from the JSON.
 */
package com.calvevel.panoramic.model;

public class ReachablePanoramic {
    String id;
    PanoramicLocation location;
    PanoramicAddress address;
    double yaw;
    double distance;

    public String getId() {
        return id;
    }

    public PanoramicLocation getLocation() {
        return location;
    }

    public PanoramicAddress getAddress() {
        return address;
    }

    public double getYaw() {
        return yaw;
    }

    public double getDistance() {
        return distance;
    }
}
