/*
 * Singleton that runs one-shot location requests for LocationHelperListener callers through
 * LocationUtils. A request checks permission and service availability, may answer at once with a
 * recent cached fix, and otherwise registers a callback under the listener's name. When that
 * callback fires, every listener in the shared set is notified and then the set and the registered
 * caller names are cleared, so each request ends after one result. Timeouts and unavailable
 * services can lead to dialogs that offer the geocoded last position or the location settings.
 */
package fr.evromex.utils.location;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.location.Address;
import android.location.Location;
import android.support.annotation.NonNull;

import com.evromex.R;

import fr.evromex.main.BaseActivity;
import fr.evromex.main.PJApplication;
import fr.evromex.main.PJBaseActivity;
import fr.evromex.calvevel.CalvevelRequester;
import fr.evromex.calvevel.utils.AddressHelper;
import fr.evromex.calvevel.utils.GeocodeListener;
import fr.evromex.stats.PJStatHelper;
import fr.evromex.utils.FontUtils;
import fr.evromex.utils.IntentUtils;
import fr.evromex.utils.LocationUtils;
import fr.evromex.utils.PJDialog;
import fr.evromex.utils.PJLocationListener;
import fr.evromex.utils.PJUtils;
import fr.evromex.utils.permissions.PermissionsUtils;

import java.util.ArrayList;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

/**
 * Helper for location updates. This is a singleton.
 */
public class LocationHelper {

	/**
	 * Singleton
	 */
	private static LocationHelper instance = null;

	/**
	 *  Last known location considered valid over 5 min.
	 */
	private static final long maxLocationAgeMillis = 5 * 60 * 1000;

	/**
	 * Names under which callbacks were registered with LocationUtils; clearCallers unregisters
	 * them all.
	 */
	private ArrayList<String> callerNames = new ArrayList<String>();

	/**
	 * List of listeners for location updates.
	 */
	private Set<LocationHelperListener> listeners = new CopyOnWriteArraySet<LocationHelperListener>();

	/**
	 * Location service helper.
	 */
	private LocationUtils locationUtils;

	/**
	 * Private constructor for singleton.
	 * @param appContext
	 */
	private LocationHelper(Context appContext) {
		locationUtils = LocationUtils.getInstance(appContext);
		// Seeds the stats context with whatever position is already cached.
		updateStatContext(appContext, locationUtils.getLastKnownPosition());
	}

	/**
	 * Instancier pour singleton.
	 * @param context in
	 * @return instance unqiue.
	 */
	public static LocationHelper getInstance(Context context) {
		// The argument is ignored; the instance is always built on the application context.
		if (instance == null) {
			instance = new LocationHelper(PJApplication.getApplication().getApplicationContext());
		}
		return instance;
	}

	public void addListener(LocationHelperListener listener) {
		// The set already ignores duplicates; the contains check just keeps the same outcome
		// explicit.
		if ( !listeners.contains(listener) )
			listeners.add(listener);
	}

	public void removeListener(LocationHelperListener listener) {
		if (listener != null)
			listeners.remove(listener);
	}

	/**
	 * Clear all listeners for location updates.
	 */
	public void clearListeners() {
		listeners.clear();
		clearCallers();
	}

	/**
	 * Clear all callers for location updates.
	 */
	public void clearCallers() {
		// Unregisters each recorded name from LocationUtils so no further updates reach this
		// helper.
		for (String name : callerNames) {
			locationUtils.removeListener(name);
		}
		callerNames.clear();
	}

	/**
	 * Stop location services. Must always be called when done.
	 */
	public void destroy() {
		clearListeners();
		locationUtils.destroy();
	}

	/**
	 * @return the last known position
	 */
	public Location getLastKnownPosition() {
		return locationUtils.getLastKnownPosition();
	}

	/**
	 * Start the geolocation process. Will send events to the provided listener.
	 * @param activity
	 * @param listener
	 */
	public void startGeolocProcess(@NonNull final PJBaseActivity activity, @NonNull LocationHelperListener listener, final boolean forceLocation) {
		// Hands off to the permission-checked path with the cached-position shortcut enabled.
		startGeolocProcessDontAskPermission(activity, listener, true);
	}

	public void startGeolocProcessDontAskPermission(@NonNull final BaseActivity activity, @NonNull final LocationHelperListener listener, final boolean forceLocation) {
		PermissionsUtils permissionsUtils = new PermissionsUtils();
		// Without permission the listener is told directly and is never added to the shared set.
		if (permissionsUtils.hasGeolocPermission()) {
			requestLocation(activity, listener, forceLocation);
		}else{
			listener.onLocationUnavailable();
		}
	}
	
	
	private void requestLocation(@NonNull final Activity activity, @NonNull final LocationHelperListener listener, final boolean forceLocation){
		// Records whether this call added the name and the listener, so the cached-fix shortcut
		// below can undo exactly what it added and leave earlier registrations in place.
		final boolean nameAdded = !callerNames.contains(listener.getName());
		if (nameAdded) {
			callerNames.add(listener.getName());
		}
		final boolean alreadyListening = listeners.contains(listener);
		addListener(listener);
		// Each callback fans out to every listener waiting at that moment, not just this one, and
		// then clears them all.
		PJLocationListener locationListener = new PJLocationListener() {
			// Cas de l'erreur Timeout sur le retour GPS.
			@Override
			public void onTimeoutLocationRequest(Location location) {
				PJUtils.log(PJUtils.LOG.VERBOSE, "timeout " + location);
				if (!listeners.isEmpty()) {
					for (LocationHelperListener listener : listeners) {
						listener.onTimeoutLocationRequest(location);
						
						// Only listeners that ask for it get the geocoded "last location" dialog.
						if (listener.shouldShowTimeoutDialog()){
							geocodeAndNotify(activity, listener, location, true);
						}
					}
					clearListeners();
				}
			}

			@Override
			public void onLocationUnavailable() {
				PJUtils.log(PJUtils.LOG.VERBOSE, "now");

				// Uses the activity captured by this request for any dialog.
				LocationHelper.this.onLocationUnavailable(activity);
			}

			@Override
			public void onLocationChanged(Location location) {
				updateStatContext(PJApplication.getApplication(), location);
				PJUtils.log(PJUtils.LOG.DEBUG, "new location : " + location);
				if (!listeners.isEmpty()) {
					for (LocationHelperListener listener : listeners) {
						listener.onLocationChanged(location);
					}
					clearListeners();
				}
			}
		};

		// If services can't deliver a location, the same unavailable path runs at once.
		if (locationUtils != null && locationUtils.canGetLocation(activity)) {

			if (forceLocation) {
				Location lastLocation = locationUtils.getLastKnownPosition();
				// Si on a une La derniere position Connue n'est pas trop vieille, on l' utilise.
				if (lastLocation != null && System.currentTimeMillis() - lastLocation.getTime() < maxLocationAgeMillis) {
					if (!alreadyListening) {
						removeListener(listener);
					}
					if (nameAdded) {
						callerNames.remove(listener.getName());
					}
					listener.onLocationChanged(lastLocation);
					return;
				}
			}
			// Registration is keyed by the listener's name, so listeners that share a name share
			// one registration.
			locationUtils.setOnLocationUpdateListener(listener.getName(), locationListener);
			locationUtils.getLocation(activity);
		} else {
			locationListener.onLocationUnavailable();
		}
	}

	protected void onLocationUnavailable(@NonNull Activity activity) {
		if (!listeners.isEmpty()) {
			// On affiche une seule fois le Dialog pour tous les listeners
			boolean hasShownUnavaialbleDialog = false;
			for (LocationHelperListener listener : listeners) {
				if (listener.shouldShowLocationUnavailableDialog() && !hasShownUnavaialbleDialog) {
					showUnavailableDialog(activity, listener);
					hasShownUnavaialbleDialog = true;
				}
				listener.onLocationUnavailable();
			}
			clearListeners();
		}

	}
	
	
	private void geocodeAndNotify(final Activity activity, final LocationHelperListener listener, final Location location, final boolean useAlternateDialog) {
		CalvevelRequester requester = new CalvevelRequester(activity.getBaseContext());
		requester.geocode(location.getLongitude(), location.getLatitude(), new GeocodeListener() {
			@Override
			public void onSuccess(Address address) {
				// The timeout path always passes true, so the result goes to the confirmation
				// dialog rather than straight to the listeners.
				if (useAlternateDialog)
				{
					showAlternateLocationDialog(activity, listener, address, location);
				}
				else
				{
					for (LocationHelperListener listener : listeners) {
						listener.onAlternateDialogLastLocationUse(address, location);
					}
				}
			}
			
			@Override
			public void onError(Exception e) {
				PJUtils.log(PJUtils.LOG.DEBUG, e.getMessage());
				// Only the listener that triggered the geocode hears about the error.
				listener.onGeocodeError(location);
			}
		});
	}

	/**
	 * Show a "your last location is " dialog, and callback when approprite.
	 * @param activity
	 * @param listener
	 */
	private void showAlternateLocationDialog(
			final Activity activity, 
			final LocationHelperListener listener, 
			final Address address, 
			final Location location) 
	{
		// No dialog is built for a missing or finishing activity, and onAlternateDialogShown is
		// then not called either.
		if (activity != null && !activity.isFinishing()) {
			PJDialog.Builder builder = PJDialog.createPJDialogBuilder(activity,
					FontUtils.REGULAR, FontUtils.REGULAR, FontUtils.REGULAR,FontUtils.BOLD);
			builder.setTitle(R.string.geoloc_error_unavailable)
			.setMessage(activity.getString(R.string.geoloc_dialog_failback_message, AddressHelper.formatAddress(address)));
			builder.setNegativeButton(R.string.dialog_cancel,new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
					// Declining the last position chains on to the "unavailable" dialog before the
					// deny callback.
					showUnavailableDialog(activity, listener);
					listener.onAlternateDialogLastLocationDeny();
				}
			});

			builder.setPositiveButton(R.string.dialog_OK, new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
					listener.onAlternateDialogLastLocationUse(address, location);

				}
			});

			builder.create().show();
			listener.onAlternateDialogShown();
		}
	}
	
	/**
	 * SHow a "Geolocation return Error/TImeout" and propose the user to activate the geoloc in to settinhgs dialog.
	 * @param context
	 * @param testDialog
	 */
	public void showUnavailableDialog(final Context context, final LocationHelperListener testDialog) {
		// Any context is accepted; only an Activity is checked for finishing.
		if (context != null && (!(context instanceof Activity) || !((Activity) context).isFinishing())) {
			PJDialog.Builder builder = PJDialog.createPJDialogBuilder(context,FontUtils.REGULAR, FontUtils.REGULAR,FontUtils.REGULAR,FontUtils.BOLD);
			builder.setTitle(R.string.geoloc_error_unavailable).setMessage(
					R.string.geoloc_dialog_unavailable_message);

			builder.setNegativeButton(R.string.dialog_close, new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					// The given listener is notified first and then every listener in the set, so
					// one that is also in the set hears the close twice.
					testDialog.onLocationUnavailableDialogClosed();
					for (LocationHelperListener listener : listeners) {
						listener.onLocationUnavailableDialogClosed();
					}
					dialog.dismiss();
				}
			});
			builder.setPositiveButton(R.string.dialog_settings, new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					for (LocationHelperListener listener : listeners) {
						listener.onLocationUnavailableDialogSettingsPressed();
					}
					dialog.dismiss();
					IntentUtils.openLocationSettings(context);
				}
			});

			// Shown callbacks fire before the dialog is actually displayed.
			for (LocationHelperListener listener : listeners) {
				listener.onLocationUnavailableDialogShown();
			}

			builder.create().show();
		}
	}
	
	private void updateStatContext(Context context, Location location) {
		PJStatHelper.setContextValueForLocation(context, location);
	}
	
	/**
	 * Standalone variant with the same dialog but no listener callbacks, usable without the
	 * singleton.
	 */
	static public void showGeolocUnavailableDialog(final Activity activity)
	{
		if (activity != null && !activity.isFinishing()) {
			PJDialog.Builder builder = PJDialog.createPJDialogBuilder(activity,FontUtils.REGULAR, FontUtils.REGULAR,FontUtils.REGULAR,FontUtils.BOLD);
			builder.setTitle(R.string.geoloc_error_unavailable).setMessage(
					R.string.geoloc_dialog_unavailable_message);

			builder.setNegativeButton(R.string.dialog_close, new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			});
			builder.setPositiveButton(R.string.dialog_settings, new DialogInterface.OnClickListener() {

				@Override
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
					IntentUtils.openLocationSettings(activity);
				}
			});
			
			builder.create().show();
		}
	}


}
