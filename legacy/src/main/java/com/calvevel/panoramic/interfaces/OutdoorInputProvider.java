package com.calvevel.panoramic.interfaces;

import com.calvevel.common.model.GeoPoint;

/**
 * Outdoor counterpart of the indoor provider; it only exposes a target point.
 */
public interface OutdoorInputProvider {
    /**
     * @return the point we want to look at.
     */
    GeoPoint getPointToLookAt();
}
