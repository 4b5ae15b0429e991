/*
 * Keeps the POI map screen's three views in step with two models, an update model and a POI model.
 * Setters and LiveData observers only set bits in a dirty mask and request a rebind.
 * executeBindings later takes the mask, re-reads the LiveData that the set bits touch,
 * re-registers observers and pushes values into the map, the status layout and the debug text
 * through binding adapters. Events flow the other way: six listener wrappers call back into the
 * _internalCallback methods, which forward to whichever model is set at that moment.
 */
package com.priletro.presentation.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.priletro.presentation.BR;

/**
 * Implements all six listener callback interfaces itself, so each wrapper built in the constructor
 * can route its event back into this object together with its source id.
 */
public class PoisViewBindingImpl extends PoisViewBinding implements com.priletro.presentation.generated.callback.PoiClickedListener.Listener, com.priletro.presentation.generated.callback.ClusterClickedListener.Listener, com.priletro.presentation.generated.callback.UpdateClickedListener.Listener, com.priletro.presentation.generated.callback.OnMapClickListener.Listener, com.priletro.presentation.generated.callback.CameraMoveListener.Listener, com.priletro.presentation.generated.callback.InstallListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Both stay null, so mapBindings is given no included layouts and no extra id-only views
        // to resolve.
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final com.google.android.material.textview.MaterialTextView mboundView2;
    // listeners
    private final com.priletro.presentation.scenes.localmap.pois.PoiClickedListener mCallback39;
    private final com.priletro.presentation.scenes.localmap.pois.ClusterClickedListener mCallback37;
    private final com.priletro.presentation.scenes.update.UpdateClickedListener mCallback35;
    private final com.priletro.presentation.ui.views.map.OnMapClickListener mCallback38;
    private final com.priletro.presentation.scenes.localmap.pois.CameraMoveListener mCallback36;
    private final com.priletro.presentation.scenes.update.InstallListener mCallback34;

    /**
     * Asks mapBindings for the 3 views in the layout; the array is indexed 0 root
     * ConstraintLayout, 1 MapView, 2 debug MaterialTextView, which is the order the private
     * constructor's casts expect.
     */
    public PoisViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private PoisViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 6 passed here is the number of observable slots, one for each LiveData slot 0 to 5
        // used by updateLiveDataRegistration and onFieldChange.
        super(bindingComponent, root, 6
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (com.priletro.presentation.ui.views.map.MapView) bindings[1]
            );
        // Tags are cleared once each view is held in a field.
        this.map.setTag(null);
        this.mapView.setTag(null);
        this.mboundView2 = (com.google.android.material.textview.MaterialTextView) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // listeners
            mCallback39 = new com.priletro.presentation.generated.callback.PoiClickedListener(this, 6);
            mCallback37 = new com.priletro.presentation.generated.callback.ClusterClickedListener(this, 4);
            mCallback35 = new com.priletro.presentation.generated.callback.UpdateClickedListener(this, 2);
            mCallback38 = new com.priletro.presentation.generated.callback.OnMapClickListener(this, 5);
            mCallback36 = new com.priletro.presentation.generated.callback.CameraMoveListener(this, 3);
            mCallback34 = new com.priletro.presentation.generated.callback.InstallListener(this, 1);
        // Runs after the listeners exist because the first pass installs them; it also replaces
        // the all-ones starting value of mDirtyFlags with just 0x100.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bits: 0x1 debug text, 0x2 user location, 0x4 frame, 0x8 update status, 0x10 map
            // padding, 0x20 POI list (each a LiveData change), 0x40 update model set, 0x80 POI
            // model set, 0x100 full rebind. Assigning 0x100 instead of OR-ing is enough because
            // every mask tested in executeBindings includes 0x100.
            mDirtyFlags = 0x100L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Read under the same lock the setters and observers use, so a bit set on another thread
        // is seen here.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Returns false for any variable id this layout does not declare, so a caller can tell the
        // value was not taken.
        if (BR.update == variableId) {
            setUpdate((com.priletro.presentation.scenes.update.InAppUpdateViewModel) variable);
        }
        else if (BR.viewmodel == variableId) {
            setViewmodel((com.priletro.presentation.scenes.localmap.pois.PoisViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setUpdate(@Nullable com.priletro.presentation.scenes.update.InAppUpdateViewModel Update) {
        this.mUpdate = Update;
        synchronized(this) {
            // The bit is set before requestRebind so the scheduled pass sees it; 0x40 reruns only
            // the update status block, since the click callbacks read mUpdate at event time and
            // need no rebind.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.update);
        super.requestRebind();
    }
    public void setViewmodel(@Nullable com.priletro.presentation.scenes.localmap.pois.PoisViewModel Viewmodel) {
        this.mViewmodel = Viewmodel;
        synchronized(this) {
            // 0x80 matches every POI-model mask (list, frame, padding, debug text, debug mode,
            // user location) but neither the update status mask nor the listener-only mask.
            mDirtyFlags |= 0x80L;
        }
        notifyPropertyChanged(BR.viewmodel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot that executeBindings gave to updateLiveDataRegistration; slot 3
        // belongs to the update model and the other five to the POI model.
        switch (localFieldId) {
            case 0 :
                return onChangeViewmodelDebugTextLiveData((androidx.lifecycle.LiveData<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeViewmodelUserLocationLiveData((androidx.lifecycle.LiveData<com.priletro.domain.resources.models.Location>) object, fieldId);
            case 2 :
                return onChangeViewmodelFrameLiveData((androidx.lifecycle.LiveData<com.priletro.domain.resources.models.MapBounds>) object, fieldId);
            case 3 :
                return onChangeUpdateLiveUpdateStatus((androidx.lifecycle.LiveData<java.lang.Integer>) object, fieldId);
            case 4 :
                return onChangeViewmodelMapPaddingLiveData((androidx.lifecycle.LiveData<com.priletro.domain.resources.models.MapPadding>) object, fieldId);
            case 5 :
                return onChangeViewmodelPoisLiveData((androidx.lifecycle.LiveData<java.util.List<com.priletro.presentation.scenes.localmap.pois.PoiViewModel>>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewmodelDebugTextLiveData(androidx.lifecycle.LiveData<java.lang.String> ViewmodelDebugTextLiveData, int fieldId) {
        // Only a whole-value change (BR._all) marks the bit; returning true reports that this
        // binding needs another pass, false that the change is ignored.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelUserLocationLiveData(androidx.lifecycle.LiveData<com.priletro.domain.resources.models.Location> ViewmodelUserLocationLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelFrameLiveData(androidx.lifecycle.LiveData<com.priletro.domain.resources.models.MapBounds> ViewmodelFrameLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeUpdateLiveUpdateStatus(androidx.lifecycle.LiveData<java.lang.Integer> UpdateLiveUpdateStatus, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelMapPaddingLiveData(androidx.lifecycle.LiveData<com.priletro.domain.resources.models.MapPadding> ViewmodelMapPaddingLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewmodelPoisLiveData(androidx.lifecycle.LiveData<java.util.List<com.priletro.presentation.scenes.localmap.pois.PoiViewModel>> ViewmodelPoisLiveData, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Takes and clears the mask in one locked step, so a change arriving while this pass runs
        // sets fresh bits and schedules another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.priletro.presentation.scenes.update.InAppUpdateViewModel update = mUpdate;
        com.priletro.presentation.scenes.localmap.pois.PoisViewModel viewmodel = mViewmodel;
        // Each local keeps its null or false default when the model or its LiveData is absent, and
        // the adapters below then receive that default.
        boolean viewmodelIsInDebugMode = false;
        androidx.lifecycle.LiveData<java.lang.String> viewmodelDebugTextLiveData = null;
        com.priletro.domain.resources.models.Location viewmodelUserLocationLiveDataValue = null;
        androidx.lifecycle.LiveData<com.priletro.domain.resources.models.MapBounds> viewmodelFrameLiveData = null;
        java.lang.String viewmodelDebugTextLiveDataValue = null;
        java.util.List<com.priletro.presentation.scenes.localmap.pois.PoiViewModel> viewmodelPoisLiveDataValue = null;
        androidx.lifecycle.LiveData<com.priletro.domain.resources.models.Location> viewmodelUserLocationLiveData = null;
        com.priletro.domain.resources.models.MapBounds viewmodelFrameLiveDataValue = null;
        com.priletro.domain.resources.models.MapPadding viewmodelMapPaddingLiveDataValue = null;
        androidx.lifecycle.LiveData<com.priletro.domain.resources.models.MapPadding> viewmodelMapPaddingLiveData = null;
        androidx.lifecycle.LiveData<java.lang.Integer> updateLiveUpdateStatus = null;
        androidx.lifecycle.LiveData<java.util.List<com.priletro.presentation.scenes.localmap.pois.PoiViewModel>> viewmodelPoisLiveData = null;
        java.lang.Integer updateLiveUpdateStatusValue = null;

        // Example: the update status LiveData emits and sets 0x8; 0x8 & 0x148 is non-zero while
        // every other mask misses, so only this read and the updateMessage call below run.
        if ((dirtyFlags & 0x148L) != 0) {



                if (update != null) {
                    // read update.liveUpdateStatus
                    updateLiveUpdateStatus = update.getLiveUpdateStatus();
                }
                // Re-registering slot 3 on each pass makes the binding observe whatever LiveData
                // the current update model exposes, or nothing when it is null.
                updateLiveDataRegistration(3, updateLiveUpdateStatus);


                if (updateLiveUpdateStatus != null) {
                    // read update.liveUpdateStatus.getValue()
                    updateLiveUpdateStatusValue = updateLiveUpdateStatus.getValue();
                }
        }
        // Example: the POI list emits and sets 0x20; 0x20 & 0x1a0 is non-zero, so the list is
        // re-read here and only listPois runs below.
        if ((dirtyFlags & 0x1a0L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.pois
                    viewmodelPoisLiveData = viewmodel.getPoisLiveData();
                }
                updateLiveDataRegistration(5, viewmodelPoisLiveData);


                if (viewmodelPoisLiveData != null) {
                    // read viewmodel.pois.getValue()
                    viewmodelPoisLiveDataValue = viewmodelPoisLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x184L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.frame
                    viewmodelFrameLiveData = viewmodel.getFrameLiveData();
                }
                updateLiveDataRegistration(2, viewmodelFrameLiveData);


                if (viewmodelFrameLiveData != null) {
                    // read viewmodel.frame.getValue()
                    viewmodelFrameLiveDataValue = viewmodelFrameLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x190L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.mapPadding
                    viewmodelMapPaddingLiveData = viewmodel.getMapPaddingLiveData();
                }
                updateLiveDataRegistration(4, viewmodelMapPaddingLiveData);


                if (viewmodelMapPaddingLiveData != null) {
                    // read viewmodel.mapPadding.getValue()
                    viewmodelMapPaddingLiveDataValue = viewmodelMapPaddingLiveData.getValue();
                }
        }
        if ((dirtyFlags & 0x181L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.debugText
                    viewmodelDebugTextLiveData = viewmodel.getDebugTextLiveData();
                }
                updateLiveDataRegistration(0, viewmodelDebugTextLiveData);


                if (viewmodelDebugTextLiveData != null) {
                    // read viewmodel.debugText.getValue()
                    viewmodelDebugTextLiveDataValue = viewmodelDebugTextLiveData.getValue();
                }
        }
        // inDebugMode is read as a plain value with no observer, so a change to it appears only
        // after the POI model is set again or after invalidateAll.
        if ((dirtyFlags & 0x180L) != 0) {

                if (viewmodel != null) {
                    // read viewmodel.inDebugMode
                    viewmodelIsInDebugMode = viewmodel.isInDebugMode();
                }
        }
        if ((dirtyFlags & 0x182L) != 0) {


                if (viewmodel != null) {
                    // read viewmodel.userLocation
                    viewmodelUserLocationLiveData = viewmodel.getUserLocationLiveData();
                }
                updateLiveDataRegistration(1, viewmodelUserLocationLiveData);


                if (viewmodelUserLocationLiveData != null) {
                    // read viewmodel.userLocation.getValue()
                    viewmodelUserLocationLiveDataValue = viewmodelUserLocationLiveData.getValue();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x148L) != 0) {

            // All reads finish above before any view is written here; the status layout receives
            // the status value along with both the complete-update and install listeners.
            com.priletro.presentation.scenes.update.UpdateBindingAdapters.updateMessage(this.map, updateLiveUpdateStatusValue, mCallback35, mCallback34);
        }
        if ((dirtyFlags & 0x184L) != 0) {

            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.frame(this.mapView, viewmodelFrameLiveDataValue);
        }
        if ((dirtyFlags & 0x1a0L) != 0) {

            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.listPois(this.mapView, viewmodelPoisLiveDataValue);
        }
        // Matches only the full-rebind bit, so the four map listeners are installed on the first
        // pass and after invalidateAll, never on a model change.
        if ((dirtyFlags & 0x100L) != 0) {

            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.onCameraMove(this.mapView, mCallback36);
            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.onClusterClick(this.mapView, mCallback37);
            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.onMapClick(this.mapView, mCallback38);
            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.onPoiClick(this.mapView, mCallback39);
        }
        if ((dirtyFlags & 0x182L) != 0) {

            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.userLocation(this.mapView, viewmodelUserLocationLiveDataValue);
        }
        if ((dirtyFlags & 0x190L) != 0) {

            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.onPaddingChanged(this.mapView, viewmodelMapPaddingLiveDataValue);
        }
        if ((dirtyFlags & 0x181L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView2, viewmodelDebugTextLiveDataValue);
        }
        if ((dirtyFlags & 0x180L) != 0) {

            com.priletro.presentation.scenes.localmap.pois.MapBindingAdapters.isVisible(this.mboundView2, viewmodelIsInDebugMode);
        }
    }
    // callback impls
    public final void _internalCallbackOnPoiClicked(int sourceId , com.priletro.presentation.scenes.localmap.pois.PoiViewModel poi) {
        // localize variables for thread safety
        // viewmodel
            com.priletro.presentation.scenes.localmap.pois.PoisViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        // mViewmodel is copied to a local before the null check, so a concurrent setViewmodel
        // cannot clear it between the check and the call; with no model set the event is dropped.
        if (viewmodelJavaLangObjectNull) {



            viewmodel.poiClicked(poi);
        }
    }
    public final void _internalCallbackOnClusterClicked(int sourceId , java.util.List<com.priletro.presentation.scenes.localmap.pois.PoiViewModel> poiList) {
        // localize variables for thread safety
        // viewmodel
            com.priletro.presentation.scenes.localmap.pois.PoisViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {



            viewmodel.clusterClicked(poiList);
        }
    }
    public final void _internalCallbackOnUpdateClicked(int sourceId ) {
        // localize variables for thread safety
        // update
        com.priletro.presentation.scenes.update.InAppUpdateViewModel update = mUpdate;
        // update != null
        boolean updateJavaLangObjectNull = false;
        // update
        updateJavaLangObjectNull = (update) != (null);
        // Same local-copy pattern with mUpdate; no update model means the click does nothing.
        if (updateJavaLangObjectNull) {



            update.completeUpdate();
        }
    }
    /**
     * Receives the clicked location, but only calls onMapClicked with no arguments.
     */
    public final void _internalCallbackOnClick12345(int sourceId , com.priletro.domain.resources.models.Location location) {
        // localize variables for thread safety
        // viewmodel
        com.priletro.presentation.scenes.localmap.pois.PoisViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {



            viewmodel.onMapClicked();
        }
    }
    public final void _internalCallbackOnMove(int sourceId , boolean byGesture
, boolean isAnimating
, boolean isCanceled
, com.priletro.domain.resources.models.MapBounds bounds
, com.priletro.domain.resources.models.Zoom zoom) {
        // localize variables for thread safety
        // viewmodel
            com.priletro.presentation.scenes.localmap.pois.PoisViewModel viewmodel = mViewmodel;
        // viewmodel != null
        boolean viewmodelJavaLangObjectNull = false;
        // viewmodel
        viewmodelJavaLangObjectNull = (viewmodel) != (null);
        if (viewmodelJavaLangObjectNull) {



            // All five camera arguments pass through unchanged.
            viewmodel.cameraMoved(byGesture, isAnimating, isCanceled, bounds, zoom);
        }
    }
    public final void _internalCallbackOnSuccessfulInstall(int sourceId ) {
        // localize variables for thread safety
        // update
        com.priletro.presentation.scenes.update.InAppUpdateViewModel update = mUpdate;
        // update != null
        boolean updateJavaLangObjectNull = false;
        // update
        updateJavaLangObjectNull = (update) != (null);
        if (updateJavaLangObjectNull) {



            update.onSuccessfulInstall();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
