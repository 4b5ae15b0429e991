/*
 * Extends MapView so that zoom, center, background mode and secondary mode survive Android
 * instance-state saving. onSaveInstanceState packs them into a SavedState parcel, and
 * onRestoreInstanceState pushes them back through the controller. A styled attribute sets
 * defaultBoundsPending. While that flag is set, the first size change fits the map to FRANCE if it
 * still shows PARIS at zoom 12. A restore whose zoom or center differs from the controller's
 * clears the flag first. Public wrappers let callers save and restore the state explicitly,
 * outside the framework cycle.
 */
package com.calvevel.map;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;

import com.calvevel.common.model.GeoPoint;
import com.calvevel.utils.Logger;

/**
 * MapView enhanced with the possibility to save its state (zoom, center, map modes)
 */
public class SavableMapView extends MapView {

	/**
	 * Starts from the useDefaultBounds attribute (false if absent), is consumed by the next
	 * onSizeChanged, and can be set again through isMapInDefaultState.
	 */
	private boolean defaultBoundsPending;


	/**
	 * Parcel layout is super state, zoom float, center parcelable, background mode name, then
	 * secondary mode name or null; the Parcel constructor must read in exactly the order
	 * writeToParcel writes.
	 */
	public static class SavedState extends MapSavedState{
		public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
			public SavedState createFromParcel(Parcel in) {
				return new SavedState(in);
			}
			public SavedState[] newArray(int size) {
				return new SavedState[size];
			}
		};

		private float zoomLevel;
		private GeoPoint center;
		private MapViewMode backgroundMode;
		private MapViewMode secondaryMode;

		private SavedState(Parcel  in) {
			super(in);
			zoomLevel = in.readFloat();
			center = in.readParcelable(getClass().getClassLoader());
			// The background mode is written as a name, so it is read without a null check; only
			// the secondary mode may come back as a null string, which maps to a null mode.
			backgroundMode = MapViewMode.valueOf(in.readString());
			String secondModeInString = in.readString();
			secondaryMode = secondModeInString != null? MapViewMode.valueOf(secondModeInString) : null;
		}

		/**
		 * Used on save; zoom, center and modes stay at 0 and null until onSaveInstanceState fills
		 * them in.
		 */
		public SavedState (Parcelable parcelable){
			super(parcelable);
		}

		@Override
		public void writeToParcel(Parcel out, int flags) {
			super.writeToParcel(out, flags);
			out.writeFloat(zoomLevel);
			out.writeParcelable(center, flags);
			out.writeString(backgroundMode.name());
			out.writeString(secondaryMode != null? secondaryMode.name() : null);
		}

		@Override
		public String toString() {
			return "SavedState{" +
					"zoomLevel=" + zoomLevel +
					", center=" + center +
					", backgroundMode=" + backgroundMode +
					", secondaryMode=" + secondaryMode +
					'}';
		}
	}


	public SavableMapView(Context context, AttributeSet attrs) {
		super(context, attrs);
		// The TypedArray must be recycled once the flag has been read.
		TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.calvevel__savable_mapview);
		defaultBoundsPending = a.getBoolean(R.styleable.calvevel__savable_mapview_useDefaultBounds, false);
		a.recycle();
	}


	@Override
	protected Parcelable onSaveInstanceState(){
		// create a SavedState with view's instance state.
		Parcelable superState = super.onSaveInstanceState();
		SavedState ss = new SavedState(superState);
		// finish building your custom state
		ss.zoomLevel = getZoom();
		ss.center = getMapCenter();
		ss.backgroundMode = getController().getBackgroundMode();
		ss.secondaryMode = getController().getSecondaryMode();
		return ss;
	}

	/**
	 * Returns the same SavedState as a framework save, so it can be handed back later to
	 * restoreFromState.
	 */
	public Parcelable getSavableMapState(){
		return onSaveInstanceState();
	}


	@Override
	protected void onRestoreInstanceState(Parcelable state){
		// The cast expects a state produced by onSaveInstanceState; any other Parcelable throws
		// ClassCastException.
		SavedState ss = (SavedState) state;
		super.onRestoreInstanceState(ss.getSuperState());
		// If the MapView is already positioned, do not set defaultBoundsPending to true, otherwise 
		// a new location will be set on which the persisted state of the map will have no incidence
		if (ss.zoomLevel != getController().getZoom() || ss.center != getController().getCenter()){
			defaultBoundsPending = false;
		}
		// A zoom of 0 or less, a null center or a null background mode counts as not saved, and
		// the controller keeps its current value for it.
		if (ss.zoomLevel > 0){
			getController().setZoom(ss.zoomLevel);
		}
		if (ss.center != null){
			getController().setCenter(ss.center);
		}
		if (ss.backgroundMode != null){
			// The secondary mode is passed through even when it is null.
			getController().setMapViewModes(ss.backgroundMode, ss.secondaryMode);
		}
		Logger.d("zoomLevel:"+getZoom()+" center:"+getMapCenter()+" geobounds:"+getBounds()+" mapMode : "+getController().getBackgroundMode());
	}

	@SuppressWarnings("unused")
	public void restoreFromState(Parcelable state){
		onRestoreInstanceState(state);
	}

	@SuppressWarnings("unused")
	public void isMapInDefaultState(boolean isInDefaultState) {
		// Despite the name, this sets the pending flag; true makes the next size change try the
		// FRANCE fit.
		defaultBoundsPending = isInDefaultState;
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// While the map still shows the default Paris center and zoom, fit it to the bounds of France once
		if (defaultBoundsPending) {
			if (getMapCenter() == PARIS && getController().getZoom() == 12f){
				getController().setBounds(FRANCE, false);
			}
			// Cleared whether or not the bounds were applied, so the fit is tried at most once per
			// pending flag.
			defaultBoundsPending = false;
		}
	}

	/**
	 * Simply removes the long press listener of the map
	 */
	@SuppressWarnings("unused")
	public void disableLongPress() {
		setOnLongPressListener(null);
	}

	public boolean isShouldMapBeInDefaultState() {
		return defaultBoundsPending;
	}

	@Override
	public String toString() {
		String s = "MapView={";
		// Guards on getMap and mController so toString can run before the map is set up.
		s += getMap() != null && mController != null ? " zoomLevel = " + getZoom() + ", center = " + getMapCenter() + ", bounds = " + getBounds():"<not initialized>";
		s += "}";
		return s;
	}

}
