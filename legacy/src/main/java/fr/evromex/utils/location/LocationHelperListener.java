package fr.evromex.utils.location;

import android.location.Address;
import android.location.Location;

/**
 * Interface you need to implement to receive updates on the geolocation process. 
 * It provides callback methods to be adapted depending on your specific configuration.
 *
 */
public interface LocationHelperListener {

	/**
	 * Whether the unavailable service dialog should be displayed.
	 * @return
	 */
	public boolean shouldShowLocationUnavailableDialog();
	
	/**
	 * Whether the last location dialog should be displayed when the request times out.
	 * @return
	 */
	public boolean shouldShowTimeoutDialog();
	
	/**
	 * To be implemented to handle specific behaviour when a new location is received.
	 * @param newLocation
	 */
	public void onLocationChanged(Location newLocation);

	/**
	 * To be implemented to handle specific behaviour when the location request timed out.
	 * @param lastLocation
	 */
	public void onTimeoutLocationRequest(Location lastLocation);

	/**
	 * To be implemented to handle specific behaviour when the location services are unavailable.
	 */
	public void onLocationUnavailable();

	// Alternate dialog callbacks.
	/**
	 * To be implemeneted to hande specific behaviour when the "last location" dialog is displayed.
	 */
	public void onAlternateDialogShown();
	
	/**
	 * To be implemeneted to hande specific behaviour when the calvevel geocodage has failed.
	 */
	public void onGeocodeError(Location location);

	/**
	 * To be implemeneted to hande specific behaviour when the user has pressed Yes in the "last location" dialog.
	 */
	public void onAlternateDialogLastLocationUse(Address lastAddress, Location lastLocation);

	/**
	 * To be implemeneted to hande specific behaviour when the user has pressed No in the "last location" dialog.
	 */
	public void onAlternateDialogLastLocationDeny();

	// Unavailable dialog callbacks
	/**
	 * To be implemeneted to hande specific behaviour when the "geolocation disabled" dialog is displayed.
	 */
	public void onLocationUnavailableDialogShown();

	/**
	 * To be implemeneted to hande specific behaviour when the user has pressed Close in the "geolocation disabled" dialog.
	 */
	public void onLocationUnavailableDialogClosed();

	/**
	 * To be implemeneted to hande specific behaviour when the user has pressed Settings in the "geolocation disabled" dialog.
	 */
	public void onLocationUnavailableDialogSettingsPressed();

	/**
	 * Key used by LocationHelper to register and unregister this listener with LocationUtils.
	 */
	String getName();
}
