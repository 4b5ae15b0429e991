/*
 * Shows search results and a chosen place on a map and switches the display between the STATE
 * values. setState is the entry point. Before the view exists it only stores the state in
 * pendingState, and onViewCreated applies that through restoreState. Each state reads pages, the
 * current place or the current block from dataManager, turns them into CalvevelMarkerData through
 * the build and create methods, and hands them to blocsDrawer to draw. Marker clicks and the
 * refresh button report back by casting the host activity to IMapModule. onResume and onPause
 * attach and detach the listeners, onStart and onStop run the download manager, and the geoloc
 * button asks for permission before tracking the user.
 */
package fr.evromex.modules;

import android.app.ActionBar;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.location.Address;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.support.graphics.drawable.VectorDrawableCompat;
import android.support.v4.app.FragmentActivity;
import android.support.v4.view.ViewCompat;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.crashlytics.android.Crashlytics;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.calvevel.common.model.GeoPoint;
import com.calvevel.map.SavableMapView;
import com.calvevel.map.TransportStationsViewBuilder;
import com.calvevel.webservices.CalvevelDownloadManager;
import com.evromex.R;
import com.squareup.otto.Subscribe;

import fr.evromex.cimob.task.data.LRCITaskData;
import fr.evromex.eventbus.PermissionResultEvent;
import fr.evromex.main.CoreActivity;
import fr.evromex.main.PJApplication;
import fr.evromex.main.PJBaseActivity;
import fr.evromex.calvevel.CustomTransportStationsViewBuilder;
import fr.evromex.calvevel.CalvevelBlocsDrawer;
import fr.evromex.calvevel.CalvevelMarker;
import fr.evromex.calvevel.CalvevelMarkerData;
import fr.evromex.calvevel.CalvevelRequester;
import fr.evromex.calvevel.OnPoiClickListener;
import fr.evromex.calvevel.utils.FilterExtraMarkerPredicate;
import fr.evromex.calvevel.utils.GeocodeListener;
import fr.evromex.models.PJBloc;
import fr.evromex.models.PJBlocList;
import fr.evromex.models.PJHistorySearch;
import fr.evromex.models.PJPage;
import fr.evromex.models.PJPageList;
import fr.evromex.models.PJPlace;
import fr.evromex.panoramic.PanoramicPreview;
import fr.evromex.panoramic.PanoramicPreviewViewHolder;
import fr.evromex.panoramic.model.PanoramicPlace;
import fr.evromex.stats.PJStatHelper;
import fr.evromex.tools.log.ExceptionReporter;
import fr.evromex.ui.map.RefreshButton;
import fr.evromex.ui.snackbar.PJSnackbar;
import fr.evromex.utils.FeatureFlippingUtils;
import fr.evromex.utils.FontUtils;
import fr.evromex.utils.PJAnimations;
import fr.evromex.utils.PJDialog;
import fr.evromex.utils.PJUtils;
import fr.evromex.utils.ResourcesUtils;
import fr.evromex.utils.location.LocationHelper;
import fr.evromex.utils.permissions.PermissionsManager;
import fr.evromex.utils.permissions.SimplePermissionDispatcher;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collection;

/**
 * Receives the drawer's POI clicks and the permission dispatcher's result; the GoogleApiClient
 * callbacks below have empty bodies.
 */
public class MapModule extends Module implements 	GoogleApiClient.ConnectionCallbacks, 
													GoogleApiClient.OnConnectionFailedListener, 
													OnPoiClickListener,
													SimplePermissionDispatcher.Callback {

	/**
	 * Zoom floor for FD, FD_ORPHAN and DARK: zoomToLevel raises a lower zoom to this value and
	 * leaves a higher zoom unchanged.
	 */
	public static final float FD_MIN_ZOOM_DEFAULT = 17f;
	
	/**
	 * Read from the fragment arguments in restoreState as a STATE ordinal; -1 means no state.
	 */
	private static final String MAP_STATE_KEY = "mapState";
	private static final String DEVICE_MODE_KEY = "deviceMode";
	/**
	 * These three keys are written in onSaveInstanceState and read back in onViewCreated.
	 */
	private static final String CENTER_LATITUDE_KEY = "MAP_CENTER_LATITUDE";
	private static final String CENTER_LONGITUDE_KEY = "MAP_CENTER_LONTITUDE";
	private static final String ZOOM_LEVEL_KEY = "MAP_ZOOM_LEVEL";

	/**
	 * restoreState maps stored ints to these values by ordinal, so reordering them changes what a
	 * stored number means, e.g. 2 is LR_MAP.
	 */
	public enum STATE {NONE, LR, LR_MAP, FD, FD_MINI, FD_REDUCE, FD_ORPHAN, DARK, INVISIBLE}
	/**
	 * ButterKnife fills the bound views in bindViews, so they stay null until onCreateView has
	 * run.
	 */
	@BindView(R.id.fd_module_wrong_geo_layout)
    RelativeLayout mWrongGeoLayout;

    @BindView(R.id.wrong_geocode)
    TextView mWrongGeoTextView;

    @BindView(R.id.geolocUserBtn)
    Button mGeolocUserButton;

    @BindView(R.id.map_module_mapview)
	SavableMapView mMapView;

    /**
     * Shown only when reducedMap is set and the refresh feature flag is on; see
     * updateRefreshButton.
     */
    @BindView(R.id.map_module_retry_search)
    RefreshButton mRefreshButton;

    @BindView(R.id.map_module_overlay)
    View mOverlay;

    /**
     * Inflated in onCreateView; setState makes it visible on every change and INVISIBLE hides it
     * again.
     */
    View rootView;

	/**
	 * Taken from the arguments in onCreate; it changes the reduced-map rules, the selected-POI
	 * forwarding and the place marker drawables.
	 */
	private boolean deviceMode;
	/**
	 * True from the end of onCreateView until destroy; while false, setState only queues the
	 * state.
	 */
	private boolean viewCreated = false;
	/**
	 * Read once per view creation; it decides whether setOnClickListeners installs the transport
	 * station pop-up builder.
	 */
	private boolean poiEnabled = false;
	/**
	 * Set by FD (false) and FD_ORPHAN (true) and read later by FD_MINI, so an orphan detail never
	 * gets a reduced map.
	 */
	private boolean orphan = false;
	/**
	 * Cleared by resetMapControls at the start of every setState and then set by LR, LR_MAP,
	 * FD_MINI or FD_REDUCE; it decides whether the refresh button is shown.
	 */
	private boolean reducedMap = false;

	/**
	 * Created in bindViews; lifecycle methods call it without a null check, so they rely on the
	 * view having been created.
	 */
	CalvevelBlocsDrawer blocsDrawer;

	/**
	 * Last bloc picked by a marker click, changeMarker, displayLRMapMaxi or drawPoiPlace.
	 */
	private PJBloc selectedBloc;
	private PJPlace currentPlace;
	/**
	 * Set in setupGeolocButton and queried again when the permission result arrives.
	 */
	private LocationManager locationManager;
	/**
	 * Kept so destroy can unregister the last dispatcher created by a button click.
	 */
	private SimplePermissionDispatcher permissionDispatcher;
	private PanoramicPreviewViewHolder panoramicViewHolder;

	/**
	 * Created in onCreate, started in onStart and stopped in onStop; the panoramic preview holder
	 * uses the same instance.
	 */
	@NonNull
	private CalvevelDownloadManager downloadManager;

	/**
	 * currentState is the last applied state; pendingState holds a state asked for before the view
	 * existed, and only the latest such request is kept.
	 */
	private STATE currentState;
	private STATE pendingState;

	/**
	 * Host activity contract: the listeners here cast getActivity() to this type to report
	 * refreshes and POI selections.
	 */
	public interface IMapModule {
		void onRefreshMapClick(PJHistorySearch newSearch);
		void onSelectedPoiClick(PJBloc bloc);
		void onPoiBlocSelected(PJBloc bloc);
		void onPoiPlaceSelected(PJBloc bloc, PJPlace place);
	}

	/**
	 * Stores the mode in the arguments that onCreate reads; a null Boolean throws
	 * NullPointerException when unboxed for putBoolean.
	 */
	public static MapModule newInstance(Boolean isDeviceMode) {
		MapModule fragment = new MapModule();

		Bundle args = new Bundle();
		args.putBoolean(DEVICE_MODE_KEY, isDeviceMode);

		fragment.setArguments(args);
		return fragment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		downloadManager = new CalvevelDownloadManager(getContext());
		// Expects arguments set by newInstance; if the key is absent, the mode defaults to false.
		this.deviceMode = getArguments().getBoolean(DEVICE_MODE_KEY, false);
	}

	@Override
	public void onStart() {
		super.onStart();
		// Paired with downloadManager.stop() in onStop.
		downloadManager.start();
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		super.onCreateView(inflater, container, savedInstanceState);
		rootView = inflater.inflate(R.layout.map_module, container, false);
		// The flag is read before the views are built, so the value stays the same for the whole
		// view lifetime.
		poiEnabled = FeatureFlippingUtils.isMapPOIEnabled();
		initViews(container.getContext());
		// Set only after every view is bound, so setState never touches views that are still
		// unbound.
		viewCreated = true;
		return rootView;
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		if (savedInstanceState != null) {
			// -1 works as a marker for "no zoom saved", and the drawer keeps its own zoom in that
			// case.
			float zoomLevel = savedInstanceState.getFloat(ZOOM_LEVEL_KEY, -1f);
			if (zoomLevel > -1) {
				blocsDrawer.setZoomLevel(zoomLevel);
			}
			// Bundle.getDouble returns 0.0 for an absent key; the center keys are written together
			// with the zoom whenever the drawer existed.
			double centerLongitude = savedInstanceState.getDouble(CENTER_LONGITUDE_KEY);
			double centerLatitude = savedInstanceState.getDouble(CENTER_LATITUDE_KEY);
			blocsDrawer.setCenter(centerLongitude, centerLatitude);
		}

		// true on recreation: LR then keeps the restored zoom (drawLrMarkers receives
		// reinitZoomLevel false), and FD gets slideToOnNewPoiDetail true.
		restoreState(savedInstanceState != null);
	}

	private void initViews(Context context) {
		// Must run first, because the geoloc button and the drawer only exist after binding.
		bindViews();
		setupGeolocButton(context);
		setupPanoramicPreview();
	}

	private void setupPanoramicPreview() {
		PanoramicPreview preview = PanoramicPreview.createMapPreview(rootView);
		panoramicViewHolder = PanoramicPreviewViewHolder.create(preview, downloadManager);

		// getDimensionPixelSize gives pixels, which setElevation expects.
		int previewShadow = getResources().getDimensionPixelSize(R.dimen.fd_360_preview_shadow);
		ViewCompat.setElevation(preview.getView(), previewShadow);
	}

	private void bindViews() {
		ButterKnife.bind(this, rootView);
		// The drawer wraps the bound map view, and this fragment becomes its POI click listener.
		blocsDrawer = new CalvevelBlocsDrawer(mMapView);
		blocsDrawer.setPoiClickListener(this);
		mWrongGeoTextView.setTypeface(FontUtils.REGULAR);
	}

	private void updateRefreshButton() {
		// Does nothing when detached or when the refresh flag is off, so the button keeps whatever
		// state it had.
		if (getActivity() != null && FeatureFlippingUtils.isMapRefreshEnabled()) {
			if (reducedMap) {
				if (mRefreshButton != null) {
					// Undoes the animation and the disabled state that a refresh click leaves, so
					// the button works again after the next setState.
					mRefreshButton.stopRefreshAnimation();
					mRefreshButton.setEnabled(true);
					mRefreshButton.setVisibility(View.VISIBLE);
					// The screen's change of module (displayLRMap, displayFD) took the map's listeners away.
					setOnClickListeners(true);
				}
			} else {
				hideRefreshButton();
			}
		}
	}

	private void hideRefreshButton() {
		if (mRefreshButton != null) {
			mRefreshButton.setVisibility(View.GONE);
		}
	}

	private void setupGeolocButton(@NonNull Context context) {
		if (mGeolocUserButton != null) {
			locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
			// Selected when the network or the GPS provider is on; the draw methods and
			// onNewBestLocation track the user only while it is selected.
			boolean selected  = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
					|| locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
			mGeolocUserButton.setSelected(selected);
			mGeolocUserButton.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					requestGeolocPermission();
				}
			});
		}
	}

    private void requestGeolocPermission() {
		// A new dispatcher replaces the previous one on each click; the host must be a
		// PJBaseActivity, and the result arrives in onPermissionResultCallback.
		permissionDispatcher = new SimplePermissionDispatcher((PJBaseActivity) getActivity(), PermissionsManager.Type.GEOLOC, this);
		permissionDispatcher.request();
	}

	private void restoreState(boolean fromSaveState) {
		// A queued state wins over the arguments and is cleared once applied, so it runs only
		// once.
		if (pendingState != null) {
			setState(pendingState, fromSaveState);
			pendingState = null;
		} else if (getArguments() != null) {
			int state = getArguments().getInt(MAP_STATE_KEY, -1);
			if (state >= 0) {
				// An int outside the enum range would throw ArrayIndexOutOfBoundsException here.
				setState(STATE.values()[state], fromSaveState);
			}
		}
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saves nothing when the view was never created; onViewCreated then finds no zoom and
		// keeps the drawer defaults.
		if (blocsDrawer != null) {
			outState.putFloat(ZOOM_LEVEL_KEY, blocsDrawer.getZoomLevel());
			GeoPoint mapCenterPoint = blocsDrawer.getMapCenterPoint();
			outState.putDouble(CENTER_LONGITUDE_KEY, mapCenterPoint.getLongitude());
			outState.putDouble(CENTER_LATITUDE_KEY, mapCenterPoint.getLatitude());
		}
	}

	/**
	 * Applies a display state: resetMapControls first clears reducedMap, the banner, the geoloc
	 * margin and the 360 preview, then the matching case redraws, then currentState is recorded
	 * and the refresh button updated. A null state is ignored; before the view exists, the state
	 * is only queued.
	 */
	public void setState(STATE newState, boolean fromSaveInstanceState) {
		if (newState != null) {
			if (!viewCreated) {
				pendingState = newState;
			} else {
				resetMapControls();
				rootView.setVisibility(View.VISIBLE);
				switch (newState) {
				case NONE:
					// NONE covers the map with an opaque white overlay.
					mOverlay.setVisibility(View.VISIBLE);
					mOverlay.setBackgroundColor(Color.WHITE);
					break;
				case DARK:
					mOverlay.setVisibility(View.VISIBLE);
					// DARK drops the overlay's click listener, tints it, clears the map, applies
					// the zoom floor and hides the geoloc button.
					mOverlay.setOnClickListener(null);
					mOverlay.setBackgroundColor(getResources().getColor(R.color.black_transparent_60));
					blocsDrawer.resetMap();
					zoomToLevel(FD_MIN_ZOOM_DEFAULT);
					showGeolocBtn(false);
					break;
				case LR:
					// The refresh button therefore shows in LR only in device mode.
					reducedMap = deviceMode;
					PJAnimations.fadeOut(mOverlay, true);
					// On recreation the zoom is not reset, so the saved zoom survives.
					drawLrMarkers(!fromSaveInstanceState, true, true);
					break;
				case LR_MAP:
					// LR_MAP always counts as reduced, and the geoloc button is raised by the
					// height of a list item.
					reducedMap = true;
					PJAnimations.fadeOut(mOverlay, true);
					displayLRMapMaxi(true, true, true);
					updateGeolocMargin(getResources().getDimensionPixelOffset(R.dimen.lr_map_item_height));
					break;
				case FD:
					// Outside device mode the previous selection is cleared before the place
					// markers are drawn; centering waits until the map has a height.
					orphan = false;
					PJAnimations.fadeOut(mOverlay, true);
					zoomToLevel(FD_MIN_ZOOM_DEFAULT);
					currentPlace = dataManager.getCurrentPlace();
					drawPoiPlace(currentPlace, !deviceMode, fromSaveInstanceState, false);
					centerOrDefer(currentPlace.longitude, currentPlace.latitude);
					break;
				case FD_ORPHAN:
					// An orphan detail always clears the previous selection and never slides to
					// the POI.
					orphan = true;
					PJAnimations.fadeOut(mOverlay, true);
					zoomToLevel(FD_MIN_ZOOM_DEFAULT);
					currentPlace = dataManager.getCurrentPlace();
					drawPoiPlace(currentPlace, true, false, false);
					centerOrDefer(currentPlace.longitude, currentPlace.latitude);
					break;
				case FD_MINI:
					// Reduced only in device mode and only when the last FD state was not
					// FD_ORPHAN.
					reducedMap = deviceMode && !orphan;
					PJAnimations.fadeOut(mOverlay, true);
					currentPlace = dataManager.getCurrentPlace();
					drawPoiPlace(currentPlace, !deviceMode, false, !deviceMode);
					// No recentering on recreation, or in device mode when FD_MINI is applied
					// again, so the user's pan is kept; the banner needs both a wrong geocode and
					// a map.
					if (!fromSaveInstanceState && !(deviceMode && currentState == newState)) {
						centerAndShowWrongGeo(currentPlace.isWrongGeocoded && currentPlace.map);
					}
					updateGeolocMargin(getResources().getDimensionPixelOffset(R.dimen.fd_action_bar_height));
					showPanoramicPreview(dataManager.getCurrentBlock(), currentPlace);
					break;
				case FD_REDUCE:
					// FD_REDUCE neither fades the overlay nor changes the zoom; it recenters only
					// when coming from another state, and a null currentState counts as another
					// state.
					reducedMap = true;
					currentPlace = dataManager.getCurrentPlace();
					drawPoiPlace(currentPlace, false, false, false);
					showWrongGeo(currentPlace.isWrongGeocoded && currentPlace.map);
					if (!newState.equals(currentState)) {
						centerOnSelectedMarker();
					}
                    updateGeolocMargin(getResources().getDimensionPixelOffset(R.dimen.fd_reduce_height));
					showPanoramicPreview(dataManager.getCurrentBlock(), currentPlace);
					break;
				case INVISIBLE:
					// INVISIBLE clears the map and hides the whole view; the next setState makes
					// it visible again.
					blocsDrawer.resetMap();
					mOverlay.setBackgroundColor(Color.WHITE);
					mOverlay.setVisibility(View.VISIBLE);
					rootView.setVisibility(View.INVISIBLE);
					break;
				default:
					break;
				}
				// Recorded after the switch, so FD_MINI and FD_REDUCE above compare against the
				// previous state.
				currentState = newState;
				updateRefreshButton();
			}
		}
	}

	/**
	 * Only FD_MINI and FD_REDUCE call this, after resetMapControls has hidden the preview; with
	 * the 360 flag off, the preview stays hidden.
	 */
	private void showPanoramicPreview(@NonNull PJBloc bloc, @NonNull PJPlace place) {
		if (FeatureFlippingUtils.is360Enabled()) {
			PanoramicPlace panoramicPlace = PanoramicPlace.create(bloc, place);
			// The listener keeps the activity only through a WeakReference.
			PanoramicPreviewViewHolder.ClickListener listener
					= new PanoramicPreviewViewHolder.ClickListener(new WeakReference<>(getActivity()),
					bloc, place, panoramicPlace);
			panoramicViewHolder.displayPreview(getContext(), panoramicPlace, listener);
		}
	}

	/**
	 * Draws only the current results page, removing the overlay first if it is visible.
	 */
	public void displayNewPoi() {

		if (mOverlay != null && mOverlay.getVisibility() == View.VISIBLE) {
			PJAnimations.fadeOut(mOverlay, 100, true);
		}

		PJPageList actualListPage = new PJPageList();
		actualListPage.add(dataManager.dataHolder.lrCITaskData.getCurrentPJPage());

		// The drawer's first flag is true only for page 1, so later pages keep the user's current
		// zoom.
		if (dataManager.dataHolder.lrCITaskData.lrPageCurrent == 1) {
			blocsDrawer.draw(buildMarkerDatas(actualListPage), true, true, true, false,
					new FilterExtraMarkerPredicate());
		} else {
			blocsDrawer.draw(buildMarkerDatas(actualListPage), false, true, true, false,
					new FilterExtraMarkerPredicate());
		}
	}

	@NonNull
	@Override
	public Module.NAME getName() {
		return NAME.MAP;
	}

	/**
	 * true installs the refresh handler and, when POI is enabled and the state is LR_MAP, FD,
	 * FD_MINI or FD_REDUCE, the transport station pop-up; false removes the refresh handler and
	 * the map's touch listener.
	 */
	@Override
	public void setOnClickListeners(boolean set) {
		if (set) {
			if (mRefreshButton != null) {
	            mRefreshButton.setOnClickListener(new View.OnClickListener() {
	                @Override
	                public void onClick(View view) {
	                    PJHistorySearch currentSearch = dataManager.getCurrentSearch();
	                    // With no current search there is nothing to copy, so diagnostic details
	                    // are reported and a no-results dialog is shown instead of refreshing.
	                    if (currentSearch == null) {
	                        ExceptionReporter report = ExceptionReporter.create();
	                        report.setCoreActivityAction("click sur refresh");
	                        LRCITaskData lrCITaskData = dataManager.dataHolder.lrCITaskData;
	                        if (lrCITaskData != null) {
	                            report.setCiCodeAndMessage(lrCITaskData.codeCI, lrCITaskData.message);
	                        }
	                        // getActivity() is dereferenced directly here, so this relies on the
	                        // fragment being attached.
	                        ActionBar actionBar = getActivity().getActionBar();
	                        if (actionBar != null) {
	                            report.setActivityTitle(actionBar.getTitle());
	                        }
	                        report.setMapState(currentState);
	                        report.setDataManager(dataManager);
	                        report.report("NPE current Search est Null (MOBNAKAMA-926)");
	                        PJDialog dialog = PJDialog.createPJDialog(getContext(), null, R.string.lr_map_no_results, R.string.ok).create();
	                        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
										@Override
										public void onDismiss(DialogInterface dialog) {
										}
									});
	                        dialog.show();
	                    } else {
	                    	// The overlay is shown only outside device mode and needs a
	                    	// CoreActivity host.
	                    	if (!deviceMode) {
								((CoreActivity) getActivity()).showOverlay();
							}
	                    	// The spinning, disabled button blocks repeat clicks until
	                    	// updateRefreshButton re-enables it.
	                    	mRefreshButton.startRefreshAnimation();
	                        mRefreshButton.setEnabled(false);
	                        GeoPoint mapCenterPoint = blocsDrawer.getMapCenterPoint();
	                        // Builds a search around the visible center: longitude 2.35 and
	                        // latitude 48.85 give where "2.35,48.85"; the place code is cleared
	                        // and the coordinate flags are set.
	                        PJHistorySearch newSearch = new PJHistorySearch(currentSearch);
	                        newSearch.where = mapCenterPoint.getLongitude() + "," + mapCenterPoint.getLatitude();
	                        newSearch.resetPlaceCode();
	                        newSearch.isCoords = true;
	                        newSearch.isAroundCoords = true;
	                        newSearch.createdTime = System.currentTimeMillis();
	                        ((IMapModule) getActivity()).onRefreshMapClick(newSearch);
	                    }
	                }
	            });
	        }
            if (mMapView != null && poiEnabled &&
                    (
                            STATE.LR_MAP.equals(currentState) ||
                            STATE.FD.equals(currentState) ||
                            STATE.FD_MINI.equals(currentState) ||
                            STATE.FD_REDUCE.equals(currentState)
					)
            ) {
                // The dimension values are cast to int, so fractional pixels are dropped.
                TransportStationsViewBuilder transportStationsViewBuilder = new CustomTransportStationsViewBuilder()
                        .setLayoutId(R.layout.map_pop_up)
                        .setLinesMargins((int) getResources().getDimension(R.dimen.map_pop_up_element_margin))
                        .setIconsMargins((int) getResources().getDimension(R.dimen.map_pop_up_element_margin));
                mMapView.setTransportStationsPopUpBuilder(transportStationsViewBuilder);
            }
		}
		else {
            if (mRefreshButton != null) {
                mRefreshButton.setOnClickListener(null);
            }
            if (mMapView != null) {
                mMapView.setOnTouchListener(null);
            }
		}
	}

	@Override
	protected void destroy() {
		blocsDrawer.clear();
		viewCreated = false;
		if (permissionDispatcher != null) {
			permissionDispatcher.unregister();
		}
	}

	/**
	 * Does nothing when no marker is selected or the selected marker is hidden.
	 */
	private void centerOnSelectedMarker() {
		CalvevelMarker selectedMarker = blocsDrawer.getSelectedMarker();
		if (selectedMarker != null && selectedMarker.isVisible()) {
			this.centerMapOnPoint(selectedMarker.getGeoPoint());
		}
	}

	/**
	 * The value callers pass comes from getDimensionPixelOffset, so it is in pixels and is added
	 * to the default bottom margin, e.g. 16 + 56 gives 72; 0 restores the default.
	 */
	private void updateGeolocMargin(int offsetDp) {
		if (mGeolocUserButton != null) {
			RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams)mGeolocUserButton.getLayoutParams();
			Context context = mGeolocUserButton.getContext();
			int defaultMargin = context.getResources().getDimensionPixelSize(R.dimen.map_control_button_margin_bottom);
			params.bottomMargin = defaultMargin + offsetDp;
			mGeolocUserButton.requestLayout();
		}
	}

	public void trackPosition() {
		// Passes false, while the permission callback passes true and keeps the returned result as
		// the button's selected state.
		blocsDrawer.trackPosition(this, mMapView, false);
	}

	public void showGeolocBtn(boolean show) {
		if (mGeolocUserButton != null) {
			mGeolocUserButton.setVisibility(show? View.VISIBLE: View.GONE);
		}
	}

	public void showWrongGeo(boolean show) {
		if (mWrongGeoLayout != null) {
			mWrongGeoLayout.setVisibility(show ? View.VISIBLE : View.GONE);
		}
	}

	/**
	 * Runs at the start of every applied setState; panoramicViewHolder must already exist, which
	 * setupPanoramicPreview ensures in onCreateView.
	 */
	public void resetMapControls() {
		reducedMap = false;
		showGeolocBtn(true);
		showWrongGeo(false);
		updateGeolocMargin(0);
		panoramicViewHolder.hide();
	}

	@Override
	public void onResume() {
		super.onResume();
		blocsDrawer.onResume();
		// Listeners are attached on resume and detached in onPause, so clicks are only handled
		// while the fragment is in the foreground.
		setOnClickListeners(true);
	}

	@Override
	public void onPause() {
		super.onPause();
		blocsDrawer.onPause();
		setOnClickListeners(false);
	}

	@Override
	public void onStop() {
		// The drawer is stopped before the fragment's own onStop, and the download manager is
		// stopped after it.
		blocsDrawer.onStop();
		super.onStop();
		downloadManager.stop();
	}

	/**
	 * Otto calls this for a posted Location; the map draws and tracks the user only while the
	 * geoloc button is selected.
	 */
	@Subscribe
	public void onNewBestLocation(Location location) {
		if (mGeolocUserButton.isSelected()) {
			blocsDrawer.drawUserPosition();
			trackPosition();
		}
	}

	/**
	 * Flattens pages into one list, page by page and bloc list by bloc list; a null list gives an
	 * empty result and null pages add nothing.
	 */
	ArrayList<PJBloc> collectBlocs(PJPageList pageList) {
		ArrayList<PJBloc> allBlocs = new ArrayList<>();
		if (pageList != null) {
			for (PJPage page: pageList) {
				allBlocs.addAll(collectBlocsFromPage(page));
			}
		}
		return allBlocs;
	}

	private ArrayList<PJBloc> collectBlocsFromPage(PJPage page) {
		ArrayList<PJBloc> pageBlocs = new ArrayList<>();
		if (page != null) {
			Collection<PJBlocList> pageListsValues = page.values();
			for (PJBlocList pageList: pageListsValues) {
				pageBlocs.addAll(pageList);
			}
		}
		return pageBlocs;
	}

	public STATE getState() {
		return currentState;
	}

	/**
	 * The selected anchor is half of selectedMarkerSize. Both non-selected anchors are half of
	 * notSelectedMarkerSize, the normal marker size. For example, sizes 40 and 30
	 * give a selected anchor of 20 and non-selected anchors of 15 by 15.
	 */
	public CalvevelMarkerData createBlocMarkerDatas(PJBloc bloc, PJPlace pjPlace, CalvevelMarkerData.TYPE type, int selectedMarkerSize, int notSelectedMarkerSize, boolean isSelected) {
		// Integer division: an odd size such as 41 gives an anchor of 20.
		int anchorHalfWidth = selectedMarkerSize / 2;

		int notSelectedAnchorHalfWidth = notSelectedMarkerSize / 2;
		int notSelectedAnchorHalfHeight = notSelectedMarkerSize / 2;

		Drawable dSelected = getMarkerDrawableTypeBloc(bloc, true);
		Drawable dNotSelected = getMarkerDrawableTypeBloc(bloc, false);

		double latitude = bloc.getLatitude();
		double longitude = bloc.getLongitude();

		// GeoPoint takes longitude first, then latitude.
		GeoPoint blocCoordinate = new GeoPoint(longitude, latitude);
		return new CalvevelMarkerData(bloc.id, type, blocCoordinate, bloc, pjPlace,
				anchorHalfWidth, selectedMarkerSize, notSelectedAnchorHalfWidth, notSelectedAnchorHalfHeight, 0, 0
				, dSelected, dNotSelected, isSelected, false);
	}

	/**
	 * Unlike bloc markers, the non-selected anchor is as low as notSelectedMarkerSize, not half of
	 * it, like the selected one. The marker is placed at the place's coordinates, not the bloc's.
	 */
	public CalvevelMarkerData createPlaceMarkerDatas(PJBloc bloc, PJPlace pjPlace, CalvevelMarkerData.TYPE type, int selectedMarkerSize, int notSelectedMarkerSize, boolean isSelected) {
		// A size of 30 gives a non-selected half width of 15, with the full 30 as its anchor
		// height.
		int anchorHalfWidth = selectedMarkerSize / 2;
		int notSelectedAnchorHalfWidth = notSelectedMarkerSize / 2;

		// Unlike bloc markers, place drawables depend on deviceMode.
		Drawable dSelected = getMarkerDrawableTypePlace(bloc, pjPlace, true);
		Drawable dNotSelected = getMarkerDrawableTypePlace(bloc, pjPlace, false);

		double latitude = pjPlace.latitude;
		double longitude = pjPlace.longitude;

		GeoPoint blocCoordinate = new GeoPoint(longitude, latitude);
		return new CalvevelMarkerData(bloc.id, type, blocCoordinate, bloc, pjPlace,
				anchorHalfWidth, selectedMarkerSize, notSelectedAnchorHalfWidth, notSelectedMarkerSize, 0, 0
				, dSelected, dNotSelected, isSelected, false);
	}

	@NonNull
	private ArrayList<CalvevelMarkerData> buildMarkerDatas(@Nullable PJPageList allBlocs) {
		ArrayList<CalvevelMarkerData> markerDatas = new ArrayList<>();

		int selectedMarkerWidth = MarkerDrawableFactory.getSelectedMarkerSize(getContext());
		int notSelectedMarkerWidth = MarkerDrawableFactory.getNormalMarkerSize(getContext());

		if (allBlocs != null) {
			for (PJPage page : allBlocs) {
				for (PJBlocList blocsInPageZone : page.values()) {
					for (PJBloc bloc : blocsInPageZone) {
						CalvevelMarkerData bMarkerData = createBlocMarkerDatas(bloc, null, CalvevelMarkerData.TYPE.PJ_BLOC, selectedMarkerWidth, notSelectedMarkerWidth, false);
						bMarkerData.setVisible(bloc.hasMap());
						markerDatas.add(bMarkerData);
					}
				}
			}

			if (FeatureFlippingUtils.isUvEnabled()
					&& allBlocs.getLatitude() != null
					&& allBlocs.getLongitude() != null) {

				int markerSize = getResources().getDimensionPixelSize(R.dimen.lr_module_search_center_drawable_size);

				// Create marker coordinates
				GeoPoint coordinate = new GeoPoint(allBlocs.getLongitude(), allBlocs.getLatitude());

				// Vector drawable
				VectorDrawableCompat searchCenterDrawable = VectorDrawableCompat.create(getResources(), R.drawable.ic_centre_recherche, null);

				// Add the search center marker to the drawer datas
				markerDatas.add(new CalvevelMarkerData(null, CalvevelMarkerData.TYPE.SEARCH_CENTER, coordinate,
						null, null, markerSize / 2, markerSize / 2, markerSize / 2, markerSize / 2, 0, 0, searchCenterDrawable, searchCenterDrawable, false, true));
			}
		}
		return markerDatas;
	}

	@NonNull
	private ArrayList<CalvevelMarkerData> buildPlaceMarkerDatas(@Nullable PJBloc bloc, @Nullable PJPlace currentSelectedPlace) {
		ArrayList<CalvevelMarkerData> markerDatas = new ArrayList<>();

		int selectedMarkerWidth = MarkerDrawableFactory.getSelectedMarkerSize(getContext());
		int notSelectedMarkerWidth = MarkerDrawableFactory.getNormalMarkerSize(getContext());

		if (bloc != null) {

			int count = bloc.places.size();
			for (int i = 0; i < count; i++) {

				PJPlace place = bloc.places.get(i);
				boolean isSelected = comparePlaces(place, currentSelectedPlace);
				CalvevelMarkerData pMarkerData = createPlaceMarkerDatas(bloc, place, CalvevelMarkerData.TYPE.PJ_PLACE, selectedMarkerWidth, notSelectedMarkerWidth, isSelected);
				pMarkerData.setVisible(place.map);
				markerDatas.add(pMarkerData);

			}
		}

		return markerDatas;
	}

	@Nullable
	public CalvevelMarkerData getBlocsMarkerData(@Nullable PJBloc bloc, boolean selected) {

		CalvevelMarkerData markerDatas = null;

		int selectedMarkerWidth = MarkerDrawableFactory.getSelectedMarkerSize(getContext());
		int notSelectedMarkerWidth = MarkerDrawableFactory.getNormalMarkerSize(getContext());

		if (bloc != null) {

			markerDatas = createBlocMarkerDatas(bloc, null, CalvevelMarkerData.TYPE.PJ_BLOC, selectedMarkerWidth, notSelectedMarkerWidth, selected);
			markerDatas.setVisible(bloc.hasMap());

		}
		return markerDatas;
	}

	@Override
	public void onNormalPoiClicked(CalvevelMarker calvevelMarker) {
		// Clicks on markers without data are ignored.
		if (calvevelMarker == null || calvevelMarker.getData() == null) {
			return;
		}

		PJApplication app = PJApplication.getApplication();

		CalvevelMarkerData data = calvevelMarker.getData();
		// selectedBloc is recorded even when the host is not an IMapModule.
		selectedBloc = calvevelMarker.getData().getBloc();
		FragmentActivity activity = this.getActivity();
		if (activity != null && activity instanceof IMapModule) {
			// Bloc markers report the bloc and place markers report bloc and place; the stat is
			// sent for any click reaching an IMapModule host.
			if (data.getType().equals(CalvevelMarkerData.TYPE.PJ_BLOC) && selectedBloc != null) {
				((IMapModule) activity).onPoiBlocSelected(selectedBloc);
			} else if (data.getType().equals(CalvevelMarkerData.TYPE.PJ_PLACE) && data.getPlace() != null) {
				((IMapModule) activity).onPoiPlaceSelected(data.getBloc(), data.getPlace());
			}
			sendPoiStat(app);
		}
	}

	@Override
	public void onSelectedPoiClicked(CalvevelMarker calvevelMarker) {
		PJBloc bloc = calvevelMarker.getData().getBloc();
		FragmentActivity activity = this.getActivity();
		if (activity != null && (activity instanceof IMapModule)) {
			// Outside device mode a click on the selected POI is not forwarded.
			if (bloc != null && deviceMode) {
				((IMapModule) activity).onSelectedPoiClick(bloc);
			}
		}
	}

	/**
	 * Draws every page, selects the first marker and then reads the selection back from the drawer
	 * to set selectedBloc and the wrong-geocode banner; a null page list clears the map instead.
	 */
	public void displayLRMapMaxi(boolean reinitZoomLevel, boolean tightDisplay, boolean keepPosInView) {
		hideRefreshButton();
		PJPageList allPagesWithAllBlocs = dataManager.dataHolder.lrCITaskData.mPJPageList;
		if (allPagesWithAllBlocs != null) {
			ArrayList<CalvevelMarkerData> markerDatas = buildMarkerDatas(allPagesWithAllBlocs);
			if (!markerDatas.isEmpty()) {
				// The first marker is the first bloc of the first page, or the search center when
				// there are no blocs.
				markerDatas.get(0).setSelected(true);
			}

			boolean aroundMe = dataManager.dataHolder.lrCITaskData.search.isAroundMe();
			blocsDrawer.draw(markerDatas, reinitZoomLevel, tightDisplay, keepPosInView,
					aroundMe, new FilterExtraMarkerPredicate());

			CalvevelMarker selectedMarker = blocsDrawer.getSelectedMarker();

			PJBloc selectedBloc = null;
			if (selectedMarker != null) {
				CalvevelMarkerData mData = selectedMarker.getData();
				if (mData != null) {
					selectedBloc = mData.getBloc();
				}
			}

			this.selectedBloc = selectedBloc;
			if (selectedBloc != null) {
				showWrongGeo(selectedBloc.isWrongGeocoded);
			}

		} else {
			clearMap();
		}

		if (mGeolocUserButton.isSelected()) {
			blocsDrawer.drawUserPosition();
			trackPosition();
		}
	}

	/**
	 * Like displayLRMapMaxi but selects nothing; outside device mode it recenters with a vertical
	 * offset of half the LR overlay plus the top module height.
	 */
	private void drawLrMarkers(boolean reinitZoomLevel, boolean tightDisplay, boolean keepPosInView) {
		PJPageList allPagesWithAllBlocs = dataManager.dataHolder.lrCITaskData.mPJPageList;
		if (allPagesWithAllBlocs != null) {
			boolean aroundMe = dataManager.dataHolder.lrCITaskData.search.isAroundMe();
			blocsDrawer.draw(buildMarkerDatas(allPagesWithAllBlocs), reinitZoomLevel, tightDisplay, keepPosInView,
					aroundMe, new FilterExtraMarkerPredicate());
		}
		if (mGeolocUserButton.isSelected()) {
			blocsDrawer.drawUserPosition();
			trackPosition();
		}

		if (!deviceMode) {
			blocsDrawer.centerMapOnPoint(null, ResourcesUtils.TRANSPARENT_MAP_LR_OVERLAY_HEIGHT / 2
					+ getResources().getDimensionPixelSize(R.dimen.top_module_height));
		}

		hideRefreshButton();
	}

	/**
	 * Replaces the current bloc's marker with markers for its places. When the selection is kept,
	 * the previously selected item is redrawn as an unselected bloc marker, and any place markers
	 * are removed first.
	 */
	public void drawPoiPlace(PJPlace place, boolean shouldClearSelectedBloc, boolean slideToOnNewPoiDetail, boolean keepPosInView) {
		hideRefreshButton();
		selectedBloc = dataManager.getCurrentBlock();

		if (!shouldClearSelectedBloc) {
			CalvevelMarker selectedMarker = blocsDrawer.getSelectedMarker();
			if (selectedMarker != null) {
				CalvevelMarkerData selectedData = selectedMarker.getData();
				ArrayList<CalvevelMarkerData> bMarkerDatas = new ArrayList<>();
				bMarkerDatas.add(getBlocsMarkerData(selectedData.getBloc(), false));

				blocsDrawer.draw(bMarkerDatas, false, false, false, false,
						new FilterExtraMarkerPredicate());

				blocsDrawer.removeAllMarker(CalvevelMarkerData.TYPE.PJ_PLACE);

				if (selectedMarker.getData().getType() == CalvevelMarkerData.TYPE.PJ_BLOC) {
					blocsDrawer.changeMarkerState(selectedMarker, false);
				}
			}
		}

		// The current bloc comes from dataManager; dereferencing its id requires it to be
		// non-null.
		blocsDrawer.removeMarker(selectedBloc.id);
		blocsDrawer.draw(buildPlaceMarkerDatas(selectedBloc, place), shouldClearSelectedBloc, slideToOnNewPoiDetail, keepPosInView, false,
				new FilterExtraMarkerPredicate());
	}
	
	/**
	 * Bloc drawables always pass false where place drawables pass deviceMode.
	 */
	public Drawable getMarkerDrawableTypeBloc(PJBloc bloc, boolean selected) {
		boolean isBusiness = bloc.isBusiness();
		boolean hasGoodDeals = bloc.hasGoodDeal();
		boolean hasBannerPicoshow = bloc.hasShowcase();
		return new MarkerDrawableFactory().getMarkerDrawable(getContext(), selected, false, isBusiness, hasGoodDeals, hasBannerPicoshow);
	}

	public Drawable getMarkerDrawableTypePlace(PJBloc bloc, PJPlace place, boolean selected) {
        boolean isBusiness = bloc.isBusiness();
        boolean hasGoodDeals = place.hasGoodDeal();
        boolean hasBannerPicoshow = place.hasShowcase;
        return new MarkerDrawableFactory().getMarkerDrawable(getContext(), selected, deviceMode, isBusiness, hasGoodDeals, hasBannerPicoshow);
    }

	/**
	 * True only when both places exist, the first has codeEtab and cityId, and coordinates match
	 * exactly with ==; 48.85 and 48.850001 count as different, and any null gives false.
	 */
	public boolean comparePlaces(PJPlace place1, PJPlace place2) {
		return !(place1 == null || place2 == null || place1.codeEtab == null || place1.cityId == null)
				&& (place1.latitude == place2.latitude && place1.longitude == place2.longitude
				&& place1.codeEtab.equals(place2.codeEtab) && place1.cityId.equals(place2.cityId));
    }

	/**
	 * A height of 0 means the map is not laid out yet, so centering is retried once 50 ms later,
	 * with no further retry.
	 */
	private void centerOrDefer(final double longitude, final double latitude) {
		if (mMapView.getHeight() > 0) {
			centerOnCoordinates(longitude, latitude);
		} else {
			mMapView.postDelayed(new Runnable() {
				@Override
				public void run() {
					centerOnCoordinates(longitude, latitude);
				}
			}, 50);
		}
	}

	/**
	 * Centers with the point shifted by half the FD overlay plus the top module height, and hides
	 * the wrong-geocode banner.
	 */
	private void centerOnCoordinates(double longitude, double latitude) {
		if (currentPlace != null && blocsDrawer != null && mMapView != null) {
			GeoPoint geoPoint = new GeoPoint(longitude, latitude);
			blocsDrawer.centerMapOnPoint(geoPoint, ResourcesUtils.TRANSPARENT_MAP_FD_OVERLAY_HEIGHT / 2
					+ mMapView.getResources().getDimensionPixelSize(R.dimen.top_module_height));
			showWrongGeo(false);
		}
	}

	private void centerAndShowWrongGeo(boolean isWrongGeocoded) {
		centerOnSelectedMarker();
		showWrongGeo(isWrongGeocoded);
	}

	/**
	 * Unselects the previous marker and clears selectedBloc, then selects the marker with this id
	 * if it exists; an unknown id leaves nothing selected.
	 */
	public void changeMarker(final String markerID) {
		
		CalvevelMarker previousSelectedMarker = blocsDrawer.getSelectedMarker();
		if (previousSelectedMarker != null) {
			blocsDrawer.changeMarkerState(previousSelectedMarker, false);
		}
		selectedBloc = null;
		
		final CalvevelMarker calvevelMarker = blocsDrawer.getMarker(markerID);
		if (calvevelMarker != null) {
			blocsDrawer.changeMarkerState(calvevelMarker, true);
			selectedBloc = calvevelMarker.getData().getBloc();
			showWrongGeo(selectedBloc.isWrongGeocoded);

			// Recenters only when the marker is not fully on screen.
			if (!calvevelMarker.isFullyVisible(mMapView)) {
				centerOnSelectedMarker();
			}
		}
	}

	private void zoomToLevel(float minLevel) {
		float zoom = blocsDrawer.getZoomLevel();
		// A floor, not a set: zoom 14 with floor 17 gives 17, while zoom 18 stays at 18.
		float newZoom = zoom < minLevel ? minLevel : zoom;
		blocsDrawer.setZoomLevel(newZoom);
	}

	private void clearMap() {
		blocsDrawer.resetMap();
	}

	private void sendPoiStat(Context appContext) {
		// The stat describes dataManager's current block, not necessarily the marker that was
		// clicked.
		PJBloc bloc = dataManager.getCurrentBlock();
		PJStatHelper.setContextDataForPJBloc(appContext, bloc, false);
		PJStatHelper.sendStat(appContext.getString(R.string.poi_c));
	}

	public void centerMapOnPoint(GeoPoint point) {
		// A null point or a missing drawer is ignored.
		if (blocsDrawer != null && point != null) {
			blocsDrawer.slideTo(point.longitude, point.latitude);
		}
	}

	/**
	 * Geocodes the text asynchronously and recenters only if the map is still in the requested
	 * state, so a late answer after a state change is dropped; an empty or null text does nothing.
	 */
	public void centerMapOnWhereForMapState(String where, final STATE state) {
		if (!TextUtils.isEmpty(where)) {
			CalvevelRequester requester = new CalvevelRequester(getActivity());
			requester.geocode(where, new GeocodeListener() {

				@Override
				public void onSuccess(Address geocode) {
					if (geocode != null && currentState != null && currentState == state) {
						GeoPoint geoPoint = new GeoPoint(geocode.getLongitude(), geocode.getLatitude());
						centerMapOnPoint(geoPoint);
					}
				}

				@Override
				public void onError(Exception ex) {
					// Geocoding failures are logged and reported to Crashlytics, and the map is
					// not moved.
					PJUtils.log(PJUtils.LOG.DEBUG, ex.getMessage());
					Crashlytics.logException(ex);
				}
			});
		}
	}

	@Override
	public void onConnected(Bundle connectionHint) {}

	@Override
	public void onConnectionSuspended(int cause) {}

	@Override
	public void onConnectionFailed(@NonNull ConnectionResult connectionResult) {}

	@Override
	public void onPermissionResultCallback(PermissionResultEvent event) {
		// A grant still needs a network or GPS provider to be on; without one, a dialog is shown
		// and the button is unselected. A denial shows a snackbar and leaves the button as it was.
		if (event.isPermissionGranted()) {
			boolean hasEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
					|| locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);

			if (hasEnabled) {
				// The button's selected state is whatever trackPosition returns.
				mGeolocUserButton.setSelected(blocsDrawer.trackPosition(this, mMapView, true));
			} else {
				LocationHelper.showGeolocUnavailableDialog(getActivity());
				mGeolocUserButton.setSelected(false);
			}
		}
		else {
            PJSnackbar.make(getActivity(), R.string.permission_error_no_geoloc, Snackbar.LENGTH_LONG).show();
		}
	}
}
