/*
 * Turns a place into the geographic point the panoramic library takes, passing longitude first and
 * latitude second to the GeoPoint constructor.
 */
package fr.evromex.panoramic;

import android.support.annotation.NonNull;

import com.calvevel.common.model.GeoPoint;

import fr.evromex.panoramic.model.PanoramicPlace;

public final class PanoramicPlaceConverter {

    private PanoramicPlaceConverter() {
        throw new UnsupportedOperationException();
    }

    @NonNull
    public static GeoPoint toGeoPoint(@NonNull PanoramicPlace place) {
        return new GeoPoint(place.getLongitude(), place.getLatitude());
    }
}
