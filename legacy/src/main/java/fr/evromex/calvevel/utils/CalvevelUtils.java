/*
 * Static helpers linking the map library's models to Android types. Addresses and points become
 * Address and Location objects, fixed bounds are built for the map, and the position marker gets a
 * compass when the feature flag allows it. The helpers share no state.
 */
package fr.evromex.calvevel.utils;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.location.Address;
import android.location.Location;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.calvevel.common.model.GeoBounds;
import com.calvevel.common.model.GeoPoint;
import com.calvevel.location.LocationMapManager;
import com.calvevel.webservices.resource.model.dao.CalvevelAddress;
import com.evromex.R;

import fr.evromex.utils.FeatureFlippingUtils;

import java.util.Locale;

public class CalvevelUtils {

	/**
	 * Fills in only the country, country code, postal code, locality and street. Other Address
	 * fields stay at their defaults.
	 */
	@NonNull
	public static Address calvevelAddress2Address(@Nullable GeoPoint geoPoint, @NonNull CalvevelAddress calvevelAddress) {
		Address address = new Address(Locale.FRANCE);
		address.setCountryName(calvevelAddress.getCountry());
		// Concatenating with "" turns the code into the String that setCountryCode requires.
		address.setCountryCode(calvevelAddress.getCountryCode() + "");
        address.setPostalCode(calvevelAddress.getPostalCode());
        address.setLocality(calvevelAddress.getTown());
        address.setThoroughfare(calvevelAddress.getWay());
        // With no point, latitude and longitude are left unset on the Address.
        if (geoPoint != null) {
            address.setLatitude(geoPoint.getLatitude());
            address.setLongitude(geoPoint.getLongitude());
        }
        return address;
	}

	/**
	 * Makes a new GeoBounds on every call, so a caller can change it without affecting others.
	 */
	public static GeoBounds franceBoundary() {
		GeoBounds geoBounds = new GeoBounds();
		geoBounds.fromNormalized(51.2647470926, -5.32794804395, 8.78317331065, 42.2511209036);
		return geoBounds;
	}

	/**
	 * Does nothing if the manager is null or the compass flag is off. Otherwise it starts the
	 * compass and sets the bullet drawable as its only bitmap.
	 */
	public static void setPositionMarkerCompass(@NonNull Context context, LocationMapManager locationMapManager ) {
		if (locationMapManager != null && FeatureFlippingUtils.isMapCompassEnabled()){
			locationMapManager.startCompass();
			locationMapManager.setCompassBitmaps(BitmapFactory.decodeResource(context.getResources(), R.drawable.map_geoloc_bullet), null);
		}
	}

	public static Location getLocationFromGeoPoint(@NonNull GeoPoint geoPoint){
		// The provider name is empty and only latitude and longitude are set, so every other
		// Location field keeps its default.
		Location location = new Location("");
		location.setLatitude(geoPoint.latitude);
		location.setLongitude(geoPoint.longitude);

		return location;
	}
}
