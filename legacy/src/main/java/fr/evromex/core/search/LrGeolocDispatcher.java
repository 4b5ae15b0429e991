package fr.evromex.core.search;

import android.location.Address;
import android.location.Location;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;

import com.evromex.R;

import fr.evromex.eventbus.PermissionResultEvent;
import fr.evromex.helpers.SearchRequestHelper;
import fr.evromex.main.PJBaseActivity;
import fr.evromex.models.DataManager;
import fr.evromex.models.PJHistorySearch;
import fr.evromex.modules.Module;
import fr.evromex.ui.snackbar.PJSnackbar;
import fr.evromex.utils.PJLoadingDialog;
import fr.evromex.utils.location.LocationHelper;
import fr.evromex.utils.location.LocationHelperListener;
import fr.evromex.utils.location.NoOpLocationHelperListener;
import fr.evromex.utils.permissions.PermissionDispatcher;
import fr.evromex.utils.permissions.PermissionsUtils;

/**
 * Runs a search once geolocation is settled: asks for the location permission when the search uses
 * coordinates, resolves the position, writes it into the search, then hands off to the Callback
 * host or launches an LR or MAE request itself.
 */
public class LrGeolocDispatcher extends PermissionDispatcher<PermissionResultEvent> {

    private static final String KEY_HAS_GET_LR_REQUESTER = "has_get_lr_requester";
    private static final String KEY_MODULE_NAME = "module_name_key";
    private static final String KEY_IS_REQUESTING_LOCATION = "is_requesting_location";
    private static final String KEY_IS_FROM_MAE = "is_from_mae";

    private PJHistorySearch search;
    private Module.NAME moduleName;
    private DataManager dataManager;
    private boolean fromMae;

    private LocationHelperListener locationListener;

    /**
     * Default constructor, for a new search started from {@link Callback}'s context
     *
     * @param activity Activity implementing {@code Callback} interface
     */
    private LrGeolocDispatcher(PJBaseActivity activity) {
        super(activity);
    }

    public LrGeolocDispatcher(PJBaseActivity activity, PJHistorySearch search, Module.NAME moduleName, DataManager dataManager, boolean fromMAE) {
        this(activity);

        this.search = search;
        this.moduleName = moduleName;
        this.dataManager = dataManager;
        this.fromMae = fromMAE;
    }

    /**
     * Constructor used when restoring from SavedInstanceState
     *
     * @param activity          Calling activity
     * @param savedInstanceState Bundle previously saved by {@link LrGeolocDispatcher#onSaveInstanceState(Bundle)}
     * @param dataManager       Data manager object to be used internally
     */
    private LrGeolocDispatcher(PJBaseActivity activity, Bundle savedInstanceState, DataManager dataManager) {
        this(activity);

        this.dataManager = dataManager;
        this.onRestoreInstanceState(savedInstanceState);

        // A listener alive at save time means a location request was interrupted; it is restarted
        // here since the old listener does not survive recreation.
        if (savedInstanceState != null
                && savedInstanceState.getBoolean(KEY_IS_REQUESTING_LOCATION, false)) {
            startLocationRequest();
        }
    }

    @Override
    protected void onRestoreInstanceState(Bundle savedInstanceState) {
        // The search is stored under the literal "Extra.search", the same key launchSearchRequest
        // puts into the request bundle, so this key and the one in onSaveInstanceState must change
        // together.
        search = (PJHistorySearch) savedInstanceState.getSerializable("Extra.search");
        moduleName = (Module.NAME) savedInstanceState.getSerializable(KEY_MODULE_NAME);
        fromMae = savedInstanceState.getBoolean(KEY_IS_FROM_MAE);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        // Set marker so that we know to restore from this Bundle
        outState.putBoolean(KEY_HAS_GET_LR_REQUESTER, true);

        // Store attributes
        outState.putSerializable("Extra.search", search);
        outState.putSerializable(KEY_MODULE_NAME, moduleName);
        outState.putBoolean(KEY_IS_FROM_MAE, fromMae);

        // locationListener is non-null only between startLocationRequest and
        // stopLocationListening, so it stands for a location request in progress.
        if (locationListener != null) {
            outState.putBoolean(KEY_IS_REQUESTING_LOCATION, true);
        }
    }

    @Override
    public void request() {
        // First, check if we have right to use geolocation (Android 6 runtime permissions-related check)
        if (search.isCoords && !new PermissionsUtils().hasGeolocPermission()) {
            // The answer comes back later through onPermissionResultEvent, so the dispatcher stays
            // registered on this branch.
            getActivity().getPermissionsManager().requestGeolocPermissionIfNecessary(true);
        } else {
            // Nothing more is awaited from the permission flow; this also drops any listener left
            // by an earlier request.
            unregister();

            if (search.isCoords) {
                startLocationRequest();
            } else {
                // Search on query where (not geolocated). Launch search request directly
                launchSearchRequest();
            }
        }
    }

    @Override
    protected void onPermissionResultEvent(PermissionResultEvent event) {
        // A grant goes straight to locating, since request() asks for the permission only for
        // coordinate searches.
        if (event.isPermissionGranted()) {
            // Launch request
            startLocationRequest();
        } else {
            // Potential callback-call
            if (!(getActivity() instanceof Callback) || !((Callback) getActivity()).onPermissionDenied()) {
                PJSnackbar.make(getActivity()
                        , R.string.permission_error_no_geoloc
                        , Snackbar.LENGTH_LONG).show();
            }
        }
    }

    /**
     * In addition to super's implementation, explicitly stop location listening process
     */
    @Override
    public void unregister() {
        super.unregister();

        stopLocationListening();
    }

    /**
     * Stop location listening
     */
    private void stopLocationListening() {
        LocationHelper.getInstance(getActivity()).removeListener(locationListener);
        // Clearing the field also drops the in-progress marker written by onSaveInstanceState.
        locationListener = null;
    }

    /**
     * Start looking for location
     */
    private void startLocationRequest() {
        // Start location process
        PJLoadingDialog.showLoading(getActivity());

        // Create location listening callback, and start to listening
        locationListener = new NoOpLocationHelperListener() {
            @Override
            public boolean shouldShowLocationUnavailableDialog() {
                return true;
            }

            @Override
            public boolean shouldShowTimeoutDialog() {
                return true;
            }

            @Override
            public void onLocationChanged(Location location) {
                onLocationResolved(location, null);
            }

            @Override
            public void onTimeoutLocationRequest(Location lastKnownLocation) {
                PJLoadingDialog.hideLoading();
            }

            @Override
            public void onLocationUnavailable() {
                PJLoadingDialog.hideLoading();
                stopLocationListening();
            }

            @Override
            public void onGeocodeError(Location location) {
                PJLoadingDialog.hideLoading();
                stopLocationListening();
            }

            @Override
            public void onAlternateDialogLastLocationUse(Address address, Location location) {
                onLocationResolved(location, address);
            }

            @Override
            public void onAlternateDialogLastLocationDeny() {
                PJLoadingDialog.hideLoading();
                stopLocationListening();
            }

            @Override
            public void onLocationUnavailableDialogClosed() {
                notifyLocationUnavailable();
            }

            @Override
            public String getName() {
                // moduleName must be set before a location request starts, or this throws a
                // NullPointerException.
                return moduleName.name();
            }
        };

        // Permission is granted by the time this runs, so the helper is told not to ask again.
        LocationHelper.getInstance(getActivity()).startGeolocProcessDontAskPermission(getActivity(), locationListener, true);
    }

    /**
     * Notify activity that location is unavailable
     */
    private void notifyLocationUnavailable() {
        // Stop all processes
        stopLocationListening();

        // Notify through callback
        if (getActivity() instanceof Callback) {
            ((Callback) getActivity()).onLocationUnavailable();
        }
    }

    /**
     * Process found location
     *
     * @param location Location found
     * @param address  (Nullable) Address found
     */
    private void onLocationResolved(Location location, Address address) {
        // Hide loading and stop location processes
        PJLoadingDialog.hideLoading();
        // Stopping first means any later location update is ignored instead of launching a second
        // search.
        stopLocationListening();

        // Update location
        if (address != null) {
            dataManager.setCurrentLocation(location, address);
        } else {
            dataManager.setCurrentLocation(location);
        }

        // Fill search with current location informations
        search.where = location.getLongitude() + "," + location.getLatitude();
        // The accuracy is truncated toward zero, so 12.9 metres becomes 12.
        search.accuracy = (int) location.getAccuracy();
        // dataManager.currentAddress is read after setCurrentLocation so it reflects the update
        // just made.
        search.statSource.setLocationInfos(location, dataManager.currentAddress);

        launchSearchRequest();
    }

    /**
     * Build and start LR or MAE request after geolocation has been processed
     */
    private void launchSearchRequest() {
        // First of all, call the callback to see if we should continue
        if (!(getActivity() instanceof Callback) || !((Callback) getActivity()).launchSearch(search, fromMae)) {
            // Callback shouldn't cancel, to reach next instruction
            Bundle bundle = new Bundle();

            // Put current search within request parameters
            bundle.putSerializable("Extra.search", search);

            // fromMae picks the MAE request; false picks LR.
            if (fromMae) {
                // Calls MAE
                SearchRequestHelper.getMAE(getActivity(), dataManager, bundle, moduleName);
            } else {
                // Calls LR
                SearchRequestHelper.getLR(getActivity(), dataManager, bundle, moduleName);
            }
        }
    }




    /* *************************************************************************
 *                    Searching for ongoing search                         *
 ************************************************************************* */

    /**
     * Get ongoing instance of {@code LrGeolocDispatcher}, if any
     *
     * @param activity      Calling activity
     * @param savedInstanceState Saved instance state bundle
     * @param dataManager   Data manager held by host activity
     * @return The found dispatcher, or null if none exists
     */
    @Nullable
    public static LrGeolocDispatcher getFromSavedInstance(@NonNull PJBaseActivity activity, @Nullable Bundle savedInstanceState, @NonNull DataManager dataManager) {
        // Without the marker the bundle holds no saved dispatcher, so null is returned and nothing
        // is rebuilt.
        if (savedInstanceState != null
                && savedInstanceState.getBoolean(KEY_HAS_GET_LR_REQUESTER, false)) {

            return new LrGeolocDispatcher(activity, savedInstanceState, dataManager);

        } else {
            // Nothing found
            return null;
        }
    }




    /* *************************************************************************
 *                        LrGeolocDispatcher callback                      *
 ************************************************************************* */

    /**
     * Callback interface used by {@code LrGeolocDispatcher} class
     *
     * @see LrGeolocDispatcher
     */
    public interface Callback {
        /**
         * Callback to launch search request
         *
         * @param search  {@code PJHistorySearch} to be launched
         * @param fromMAE True for MAE request, false for LR
         * @return True if callback handled search request by itself. False to handle it internally
         * @see SearchRequestHelper
         */
        boolean launchSearch(PJHistorySearch search, boolean fromMAE);

        /**
         * Notify component that it we were unable to get current location
         */
        void onLocationUnavailable();

        /**
         * Optionally notify component that Location permission has been denied
         * <p/>
         * If the activity does not implements this method (ie. return false), a default error Snackbar
         * will be shown to user.
         * <p/>
         * If this method returns true, activity is responsible for showing any information to user
         */
        boolean onPermissionDenied();
    }
}
