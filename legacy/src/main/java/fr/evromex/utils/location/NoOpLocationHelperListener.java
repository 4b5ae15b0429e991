/*
 * Implements LocationHelperListener with every callback empty and both dialog switches off, so
 * LocationHelper starts a request for it without showing any dialog or getting any reaction.
 */
package fr.evromex.utils.location;

import android.location.Address;
import android.location.Location;

public class NoOpLocationHelperListener implements LocationHelperListener {
	@Override
	public boolean shouldShowLocationUnavailableDialog() {
		// False keeps onLocationUnavailable from showing the unavailable dialog for this listener.
		return false;
	}
	
	@Override
	public boolean shouldShowTimeoutDialog() {
		// False skips the geocode and "last location" dialog on timeout.
		return false;
	}
	
	@Override
	public void onLocationChanged(Location newLocation) {
		
	}

	@Override
	public void onTimeoutLocationRequest(Location lastLocation) {
		
	}

	@Override
	public void onLocationUnavailable() {
		
	}

	@Override
	public void onAlternateDialogShown() {
		
	}

	@Override
	public void onGeocodeError(Location location) {
		
	}

	@Override
	public void onAlternateDialogLastLocationUse(Address lastAddress, Location lastLocation) {
	
	}

	@Override
	public void onAlternateDialogLastLocationDeny() {
	
	}

	@Override
	public void onLocationUnavailableDialogShown() {
		
	}

	@Override
	public void onLocationUnavailableDialogClosed() {
		
	}

	@Override
	public void onLocationUnavailableDialogSettingsPressed() {
	
	}

	@Override
	public String getName() {
		// requestLocation records and registers this listener's callback under this null name.
		return null;
	}
}
