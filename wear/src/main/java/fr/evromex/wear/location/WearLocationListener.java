/*
 * Callback contract through which location fixes or location failures are reported.
 */
package fr.evromex.wear.location;

import android.location.Location;

public interface WearLocationListener {

	void onLocationChanged(Location location);
	void onLocationError();
}
