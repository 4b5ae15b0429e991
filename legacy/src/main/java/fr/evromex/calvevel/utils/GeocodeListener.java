/*
 * Receives a geocoding result as an Address, or the Exception on failure.
 */
package fr.evromex.calvevel.utils;

import android.location.Address;

public interface GeocodeListener {
	
	void onSuccess(Address address);
	
	void onError(Exception e);
}
