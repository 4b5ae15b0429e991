package com.calvevel.location;

import android.content.Intent;
import android.graphics.Bitmap;
import android.location.Location;
import android.os.Bundle;
import android.support.v4.app.FragmentActivity;

import com.calvevel.common.model.GeoPoint;
import com.calvevel.map.MapView;
import com.squareup.otto.Subscribe;

/**
 * Helper for activities manipulating map.
 *
 * It maintains a {@link LocationMapManager} implicitly as long as {@link #enableMyLocationOnMap} is called.
 *
 * At minima, your sub activity should call {@link #enableMyLocationOnMap} with your map view in {@link #onCreate}.
 * If you need your activity to auto follow user's location, then call {@link #enableTracking} in {@link #onResume}.
 */
public abstract class MyLocationOnMapActivity extends FragmentActivity {

	protected LocationMapManager mLocationMapManager;

    private MapView mapView;

    @Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}

	@Override
	protected void onResume() {
		super.onResume();

		if (mLocationMapManager != null) {
			// The manager exists only after enableMyLocationOnMap has been given a non-null map
			// view, so before that the lifecycle calls do nothing.
			mLocationMapManager.onResume(this, enableErrorDialogOnConnectionFailed());
		}
	}

	@Override
	protected void onPause() {
		super.onPause();

		if (mLocationMapManager != null) {
			mLocationMapManager.onPause();
		}
	}

	@Override
	protected void onStop() {
		super.onStop();

		if (mLocationMapManager != null) {
			mLocationMapManager.onStop();
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);

		// Results go to the manager only when error dialogs are enabled, because only then could a
		// request for its code have been made.
		if(enableErrorDialogOnConnectionFailed() && mLocationMapManager != null) {
			mLocationMapManager.onActivityResult(requestCode, resultCode);
		}
	}

	public void enableTracking(){
		if(mLocationMapManager != null){
			// Registering makes onNewBestLocation recenter the map on each better location.
			// Centering once on the known location covers the time before the first event.
			LocationBusProvider.register(this);
			GeoPoint myLocation = mLocationMapManager.getMyLocation();
			if (myLocation != null) {
				mapView.getController().setCenter(myLocation);
			}
		}
	}

	public void disableTracking(){
		LocationBusProvider.unregister(this);
	}

	@Subscribe
	public void onNewBestLocation(Location myLocation){
		// This uses mapView without a null check, so tracking has to be disabled before
		// disableMyLocationOnMap sets mapView to null.
		mapView.getController().setCenter(GeoPoint.from(myLocation));
	}

	/**
	 * Allow to compute locations for a map at current position.
	 *
	 * @param mapView
	 */
	public final void enableMyLocationOnMap(MapView mapView) {
        this.mapView = mapView;
		if (mLocationMapManager != null) {
			// The old manager is paused and stopped before it is replaced, so its updates and
			// listeners end with it.
			mLocationMapManager.onPause();
			mLocationMapManager.onStop();
		}

		// A null map view leaves no manager, which turns every other helper here into a no-op.
		mLocationMapManager = (mapView == null) ? null : new LocationMapManager(mapView);
	}

	public final void disableMyLocationOnMap() {
        this.mapView = null;
		if (mLocationMapManager != null) {
			mLocationMapManager.onPause();
			mLocationMapManager.onStop();
		}

		mLocationMapManager = null;
	}

	public final boolean isMyLocationInCenterMap() {
		return mLocationMapManager != null && mLocationMapManager.isMyLocationInCenterMap();
	}

    public final boolean isMyLocationApproximatelyInCenterMap(int marginInMeters) {
        return mLocationMapManager != null && mLocationMapManager.isMyLocationApproximatelyInCenterMap(marginInMeters);
    }

	/**
	 *
	 * @return The current user's location. Can be null if location has not been obtained.
	 */
	protected final GeoPoint getMyLocation() {
		return mLocationMapManager == null ? null : mLocationMapManager.getMyLocation();
	}

	protected final void startCompass() {
		if(mLocationMapManager != null){
			mLocationMapManager.startCompass();
		}
	}

	protected final void stopCompass() {
		if(mLocationMapManager != null){
			mLocationMapManager.stopCompass();
		}
	}

	protected final boolean toggleCompass() {
		return (mLocationMapManager != null) && mLocationMapManager.toggleCompass();
	}

	protected final void setCompassBitmap(Bitmap fixBitmap, Bitmap followBitmap) {
		if(mLocationMapManager != null){
			mLocationMapManager.setCompassBitmaps(fixBitmap, followBitmap);
		}
	}

    /**
     * Called to determine if errors from attemting to connect to Google Servies shoud show an error dialog.
     */
	protected abstract boolean enableErrorDialogOnConnectionFailed();
}
