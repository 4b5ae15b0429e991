/*
 * Opens route navigation from the user's position to a given bloc and place. A route Bundle built
 * by SummaryRouteActivity.Builder carries the destination. request makes sure geolocation
 * permission is granted, starts a LocationHelper lookup, writes the first fix into the bundle as
 * the start point and opens SummaryRouteActivity. The bundle and a still-running flag go into the
 * activity's instance state, so getFromSavedInstance can rebuild a dispatcher and restart an
 * interrupted lookup.
 */
package fr.evromex.core.itinary;

import android.location.Address;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;

import com.calvevel.common.model.GeoPoint;
import com.evromex.R;

import fr.evromex.eventbus.PermissionResultEvent;
import fr.evromex.main.BaseActivity;
import fr.evromex.main.PJBaseActivity;
import fr.evromex.main.SummaryRouteActivity;
import fr.evromex.models.PJBloc;
import fr.evromex.models.PJPlace;
import fr.evromex.ui.snackbar.PJSnackbar;
import fr.evromex.utils.PJLoadingDialog;
import fr.evromex.utils.location.LocationHelper;
import fr.evromex.utils.location.LocationHelperListener;
import fr.evromex.utils.location.NoOpLocationHelperListener;
import fr.evromex.utils.permissions.PermissionDispatcher;
import fr.evromex.utils.permissions.PermissionsUtils;

public class RouteDispatcher extends PermissionDispatcher<PermissionResultEvent> {
	private static final String ROUTE_BUNDLE_KEY = "route_bundle";
	private static final String HAS_ROUTE_REQUESTER_KEY = "has_route_requester";
	private static final String IS_REQUESTING_LOCATION_KEY = "is_requesting_location";

	private String requesterName;

	/**
	 * Each builder call is given the current bundle, so every step adds to the fields already set
	 * instead of starting over.
	 */
	private Bundle routeBundle;
	private LocationHelperListener locationListener;

	public RouteDispatcher(PJBaseActivity activity, PJBloc endBloc, PJPlace place, String requesterName) {
		super(activity);
		this.requesterName = requesterName;

		setRouteData(endBloc, place);
	}

	/**
	 * Restored instances never set requesterName, so the listener's getName returns null for them.
	 */
	private RouteDispatcher(PJBaseActivity activity, Bundle saveInstanceState) {
		super(activity);

		onRestoreInstanceState(saveInstanceState);

		// The lookup is restarted only when a location listener was alive when the state was
		// saved.
		if (saveInstanceState != null
				&& saveInstanceState.getBoolean(IS_REQUESTING_LOCATION_KEY, false))
			requestLocation();
	}

	public void setRouteData(PJBloc endBloc, PJPlace place){
		routeBundle = new SummaryRouteActivity.Builder(routeBundle)
				.bloc(endBloc)
				.place(place)
				.build();
	}

	private void applyStartLocation(Location location) {
		GeoPoint startGeopoint = new GeoPoint(location.getLongitude(), location.getLatitude());

		routeBundle = new SummaryRouteActivity.Builder(routeBundle)
				.startGeoPoint(startGeopoint)
				.build();
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		// Marker that getFromSavedInstance requires before it rebuilds a dispatcher.
		outState.putBoolean(HAS_ROUTE_REQUESTER_KEY, true);
		outState.putBundle(ROUTE_BUNDLE_KEY, routeBundle);

		// Written only while a lookup is running. Otherwise the key is absent and reads fall back
		// to false.
		if (locationListener != null) outState.putBoolean(IS_REQUESTING_LOCATION_KEY, true);
	}

	@Override
	protected void onRestoreInstanceState(Bundle saveInstanceState) {
		routeBundle = saveInstanceState.getBundle(ROUTE_BUNDLE_KEY);
	}

	@Override
	public void request() {
		PermissionsUtils permissionsUtils = new PermissionsUtils();

		// Without permission it asks for it and waits for onPermissionResultEvent. With
		// permission, unregister first drops any earlier listener before a new lookup starts.
		if (!permissionsUtils.hasGeolocPermission())
			getActivity().getPermissionsManager().requestGeolocPermissionIfNecessary(false);
		else {
			unregister();
			requestLocation();
		}
	}

	@Override
	protected void onPermissionResultEvent(PermissionResultEvent event) {
		if (event.isPermissionGranted()) {
			requestLocation();
		} else {
			// On denial only a snackbar is shown, and no location lookup starts.
			PJSnackbar.make(getActivity(), R.string.permission_error_no_geoloc, Snackbar.LENGTH_LONG).show();
		}
	}

	@Override
	public void unregister() {
		super.unregister();

		LocationHelper.getInstance(getActivity()).removeListener(locationListener);
		locationListener = null;
	}

	private void navigateToSummary() {
		// The request is complete, so it must not be saved as still running.
		LocationHelper.getInstance(getActivity()).removeListener(locationListener);
		locationListener = null;

		if (getActivity() instanceof Callback)
			((Callback) getActivity()).onRouteRequestFinished();

		getActivity().navTo(SummaryRouteActivity.class, BaseActivity.HISTORY.TRUE, routeBundle, false, false);
	}

	private void requestLocation() {
		PJLoadingDialog.showLoading(getActivity());

		locationListener = new NoOpLocationHelperListener() {
			// Guards against navigating twice when both a fresh fix and the last-location choice
			// arrive, or when fixes repeat.
			boolean handled = false;

			@Override
			public boolean shouldShowLocationUnavailableDialog() {
				return true;
			}

			@Override
			public boolean shouldShowTimeoutDialog() {
				return true;
			}

			@Override
			public void onLocationUnavailable() {
				// On failure paths only the dialog is hidden. The listener stays set, so saved
				// state still marks a lookup as running.
				PJLoadingDialog.hideLoading();
			}

			@Override
			public void onLocationChanged(Location location) {
				PJLoadingDialog.hideLoading();
				if(!handled) {
					handled = true;

					applyStartLocation(location);

					navigateToSummary();
				}
			}

			@Override
			public void onAlternateDialogLastLocationDeny() {
				PJLoadingDialog.hideLoading();
			}

			@Override
			public void onAlternateDialogLastLocationUse(Address address, Location location) {
				PJLoadingDialog.hideLoading();
				if(!handled) {
					handled = true;

					applyStartLocation(location);

					navigateToSummary();
				}

			}

			@Override
			public void onGeocodeError(Location location) {
				PJLoadingDialog.hideLoading();
			}

			@Override
			public String getName() {
				return requesterName;
			}
		};

		LocationHelper.getInstance(getActivity()).startGeolocProcess(getActivity(), locationListener, false);
	}

	@Nullable
	public static RouteDispatcher getFromSavedInstance(@NonNull PJBaseActivity activity, @Nullable Bundle savedInstance) {
		// Returns null when there is no bundle or the marker key is absent.
		return savedInstance != null
				&& savedInstance.getBoolean(HAS_ROUTE_REQUESTER_KEY, false)
				? new RouteDispatcher(activity, savedInstance)
				: null;
	}

	public interface Callback {
		void onRouteRequestFinished();
	}
}
